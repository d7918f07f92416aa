/*
 * Listens for key input on the client Forge bus and opens the regen intro when space is pressed
 * over a slot holding the REGEN item inside an AbstractContainerScreen. Each check returns early,
 * so any other case leaves the key alone. The screen is taken from the factory registered in
 * IntroRegistry under regen.
 */
package solralor.yourline.event;

import solralor.yourline.init.YourlineModItems;
import solralor.yourline.intro.IntroRegistry;
import solralor.yourline.intro.IntroScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "yourline", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class RegenItemIntroHandler {

    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        if (event.getKey() != GLFW.GLFW_KEY_SPACE) return;
        // Only GLFW_PRESS gets past this check, so repeat and release events for space do nothing
        // here.
        if (event.getAction() != GLFW.GLFW_PRESS) return;

        Minecraft mc = Minecraft.m_91087_();
        if (!(mc.f_91080_ instanceof AbstractContainerScreen<?>)) return;

        AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) mc.f_91080_;
        Slot hoveredSlot = screen.getSlotUnderMouse();
        if (hoveredSlot == null || !hoveredSlot.m_6657_()) return;

        ItemStack stack = hoveredSlot.m_7993_();
        if (!stack.m_150930_(YourlineModItems.REGEN.get())) return;

        // get returns null when nothing is registered under regen; the instanceof test then fails
        // and no screen opens.
        Object intro = IntroRegistry.get("regen");
        if (intro instanceof IntroScreen introScreen) {
            mc.m_91152_(introScreen);
        }
    }
}
