/*
 * On the mod bus common-setup event, queues registration of YourlineBiomeSource.CODEC under
 * yourline:yourline_biome_source in BuiltInRegistries.f_256737_.
 */
package solralor.yourline.world;

import solralor.yourline.YourlineMod;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "yourline", bus = Mod.EventBusSubscriber.Bus.MOD)
public class WorldGenSetup {

	@SubscribeEvent
	public static void onCommonSetup(FMLCommonSetupEvent event) {
		// enqueueWork runs the body on the main thread after parallel setup.
		// YourlineBiomeSource.register() makes the same call with the same id.
		event.enqueueWork(() -> {
			Registry.m_122965_(
					BuiltInRegistries.f_256737_,
					new ResourceLocation("yourline", "yourline_biome_source"),
					YourlineBiomeSource.CODEC
			);
			YourlineMod.LOGGER.info("WorldGenSetup: кодек YourlineBiomeSource зарегистрирован");
		});
	}
}
