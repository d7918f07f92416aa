/*
 * Client-only input handling for the gravity wrench: while a GravityWrenchItem is in the main
 * hand, mouse and key events become grab, throw and release packets for the server. Grab is
 * edge-triggered on the use key through the shared wasRightDown flag, so it fires only on the
 * change from up to down. Throw and release are sent only while HeldBlockCapability reports a held
 * block, and grab only while it does not.
 */
package solralor.yourline.event;

import solralor.yourline.capability.HeldBlockCapability;
import solralor.yourline.item.GravityWrenchItem;
import solralor.yourline.network.GrabBlockPacket;
import solralor.yourline.network.PacketHandler;
import solralor.yourline.network.ReleaseBlockPacket;
import solralor.yourline.network.ThrowBlockPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(modid = "yourline", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class GravityWrenchClientEvents {

    /**
     * Last seen state of the use key, shared by both handlers. Whichever event first sees the key
     * go down sends the grab, and the other then sees no change and does nothing.
     */
    private static boolean wasRightDown = false;

    @SubscribeEvent
    public static void onMouseInput(InputEvent.MouseButton event) {
        Minecraft mc = Minecraft.m_91087_();
        Player player = mc.f_91074_;
        if (player == null || mc.f_91073_ == null) return;

        ItemStack held = player.m_21205_();
        if (!(held.m_41720_() instanceof GravityWrenchItem)) return;

        // Left button acts on press (action == 1), right button on release (action == 0)
        boolean lmbPress = event.getButton() == GLFW.GLFW_MOUSE_BUTTON_LEFT && event.getAction() == GLFW.GLFW_PRESS;
        boolean rmbRelease = event.getButton() == GLFW.GLFW_MOUSE_BUTTON_RIGHT && event.getAction() == GLFW.GLFW_RELEASE;

        // The use key mapping is polled instead of reading the event's button, so a use key bound
        // to a keyboard key also triggers the grab.
        boolean rightNowDown = mc.f_91066_.f_92095_.m_90857_();
        if (rightNowDown && !wasRightDown) {
            grab(mc, player);
        }
        wasRightDown = rightNowDown;

        // Throw (fires on LMB click-press while holding)
        if (lmbPress) {
            // Throw needs no data in its packet; it is sent only when a block is already held.
            player.getCapability(HeldBlockCapability.HELD_BLOCK).ifPresent(cap -> {
                if (cap.isHolding()) {
                    PacketHandler.CHANNEL.sendToServer(new ThrowBlockPacket());
                }
            });
        }

        // Release (fires on RMB release while holding)
        if (rmbRelease) {
            player.getCapability(HeldBlockCapability.HELD_BLOCK).ifPresent(cap -> {
                if (cap.isHolding()) {
                    HitResult hit = mc.f_91077_;
                    BlockPos placePos;
                    if (hit instanceof BlockHitResult bhr && bhr.m_6662_() == HitResult.Type.BLOCK) {
                        // With a block targeted, the held block goes into the neighbouring
                        // position on the face that was hit.
                        placePos = bhr.m_82425_().m_121945_(bhr.m_82434_());
                    } else {
                        // Otherwise, one step ahead by yaw. Yaw 0 gives (0, 0, 1) and yaw 90 gives
                        // (-1, 0, 0). Each component is rounded, so a diagonal yaw steps on both
                        // axes.
                        placePos = player.m_20183_().m_7918_(
                                -(int)Math.round(Math.sin(Math.toRadians(player.m_146908_()))),
                                0,
                                (int)Math.round(Math.cos(Math.toRadians(player.m_146908_())))
                        );
                    }
                    // Only the chosen position is sent; the server decides what happens there.
                    PacketHandler.CHANNEL.sendToServer(new ReleaseBlockPacket(placePos));
                }
            });
        }
    }

    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        Minecraft mc = Minecraft.m_91087_();
        Player player = mc.f_91074_;
        if (player == null || mc.f_91073_ == null) return;

        ItemStack held = player.m_21205_();
        if (!(held.m_41720_() instanceof GravityWrenchItem)) return;

        // Grab only on the moment the use key goes down
        boolean rightNowDown = mc.f_91066_.f_92095_.m_90857_();
        // Same down-edge check as in onMouseInput, so a grab fires once whichever input event
        // arrives first.
        if (rightNowDown && !wasRightDown) {
            grab(mc, player);
        }
        wasRightDown = rightNowDown;
    }

    /** Asks the server to grab the targeted block, when the player holds nothing yet. */
    private static void grab(Minecraft mc, Player player) {
        // Nothing is sent when a block is already held, when the hit is not a BlockHitResult, or
        // when the targeted state returns true from m_60795_.
        player.getCapability(HeldBlockCapability.HELD_BLOCK).ifPresent(cap -> {
            if (!cap.isHolding()) {
                HitResult hit = mc.f_91077_;
                if (hit instanceof BlockHitResult bhr) {
                    BlockPos pos = bhr.m_82425_();
                    Level level = mc.f_91073_;
                    if (level != null && !level.m_8055_(pos).m_60795_()) {
                        PacketHandler.CHANNEL.sendToServer(new GrabBlockPacket(pos));
                    }
                }
            }
        });
    }
}
