/*
 * Carries an intro name from the server to one player's client, which looks it up in IntroRegistry
 * and shows it as a screen. send targets the packet, while encode and decode must write and read
 * the single string in matching order.
 */
package solralor.yourline.network;

import solralor.yourline.YourlineMod;
import solralor.yourline.intro.IntroRegistry;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class IntroPacket {
    private final String introName;

    public IntroPacket(String introName) {
        this.introName = introName;
    }

    public static void encode(IntroPacket msg, FriendlyByteBuf buf) {
        buf.m_130070_(msg.introName);
    }

    public static IntroPacket decode(FriendlyByteBuf buf) {
        return new IntroPacket(buf.m_130277_());
    }

    public static void handle(IntroPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The screen change runs as queued work while the packet is marked handled at once, and a
        // name with no registry entry is skipped without error.
        ctx.get().enqueueWork(() -> {
            Object intro = IntroRegistry.get(msg.introName);
            if (intro != null) {
                Minecraft mc = Minecraft.m_91087_();
                mc.m_91152_((Screen) intro);
            }
        });
        ctx.get().setPacketHandled(true);
    }

    public static void send(ServerPlayer player, String name) {
        YourlineMod.PACKET_HANDLER.send(
                PacketDistributor.PLAYER.with(() -> player),
                new IntroPacket(name)
        );
    }
}
