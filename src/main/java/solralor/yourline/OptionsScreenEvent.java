/*
 * Adds a toggle button to the options screen on the client after it initialises. The button flips
 * ClientMenuState.customMenu and calls Menu.triggerMusicStart or Menu.triggerMusicStop to match
 * the new value.
 */
package solralor.yourline;

import solralor.yourline.client.ClientMenuState;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.OptionsScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE, modid = "yourline")
@OnlyIn(Dist.CLIENT)
public class OptionsScreenEvent {

    @SubscribeEvent
    public static void onOptionsInit(ScreenEvent.Init.Post event) {
        Screen screen = event.getScreen();
        if (!(screen instanceof OptionsScreen)) return;

        Minecraft mc = Minecraft.m_91087_();
        // Read once per init and captured by the click handler, so the label language follows the
        // setting only when the screen is rebuilt.
        boolean isRussian = mc.f_91066_.f_92075_.startsWith("ru");

        // Position follows the screen fields: f_96543_ = 854 and f_96544_ = 480 give x 272 and y
        // 92.
        Button myButton = Button.m_253074_(
                Component.m_237113_(buildLabel(isRussian)),
                b -> {
                    ClientMenuState.customMenu = !ClientMenuState.customMenu;
                    // Relabelled after the flip, so buildLabel reads the new value of customMenu.
                    b.m_93666_(Component.m_237113_(buildLabel(isRussian)));

                    if (ClientMenuState.customMenu) {
                        Menu.triggerMusicStart();
                    } else {
                        Menu.triggerMusicStop();
                    }
                }
        ).m_252987_(
                screen.f_96543_ / 2 - 155,
                screen.f_96544_ / 6 + 12,
                150,
                20
        ).m_253136_();

        event.addListener(myButton);
    }

    /**
     * Picks Russian or English text and appends the current state of customMenu.
     */
    private static String buildLabel(boolean ru) {
        if (ru) {
            return "Кастомное меню: " + (ClientMenuState.customMenu ? "Да" : "Нет");
        } else {
            return "Custom menu: " + (ClientMenuState.customMenu ? "Yes" : "No");
        }
    }
}
