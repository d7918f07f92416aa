/*
 * A client-only mod-bus listener. During client setup it ties four menu types to their screen
 * constructors and registers two named intros, and it adds a backpack animation overlay drawn
 * above all other GUI overlays. It also declares a callback interface for screens.
 */
package solralor.yourline.init;

import solralor.yourline.client.gui.BackackScreen;
import solralor.yourline.client.gui.BlockostavGuiScreen;
import solralor.yourline.client.gui.CrusherGuiScreen;
import solralor.yourline.client.gui.MenuRaceScreen;
import solralor.yourline.client.overlay.BackpackAnimationOverlay;
import solralor.yourline.intro.ExampleIntro;
import solralor.yourline.intro.IntroRegistry;
import solralor.yourline.intro.RegenIntro;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class YourlineModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Setup events may run off the main thread, so enqueueWork defers these registrations to
		// it, and the shared screen table is then changed by one thread only.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(YourlineModMenus.CRUSHER_GUI.get(), CrusherGuiScreen::new);
			MenuScreens.m_96206_(YourlineModMenus.BACKACK.get(), BackackScreen::new);
			MenuScreens.m_96206_(YourlineModMenus.BLOCKOSTAV_GUI.get(), BlockostavGuiScreen::new);
			MenuScreens.m_96206_(YourlineModMenus.MENU_RACE.get(), MenuRaceScreen::new);
			IntroRegistry.register(RegenIntro.NAME, RegenIntro::new);
			IntroRegistry.register(ExampleIntro.NAME, ExampleIntro::new);
		});
	}

	@SubscribeEvent
	public static void registerOverlays(RegisterGuiOverlaysEvent event) {
		event.registerAboveAll("backpack_animation", new BackpackAnimationOverlay());
	}

	/**
	 * Declares one method that takes an element type code, a name and an untyped state; each
	 * implementer decides what these mean.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
