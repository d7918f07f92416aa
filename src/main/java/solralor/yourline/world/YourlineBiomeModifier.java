/*
 * At server start, fills BiomeCache with the biome registry holders keyed minecraft forest,
 * windswept_hills, desert or ocean, and logs how many it found. Unlike the fill in
 * WorldGenHandler, it leaves YourlineBiomeSource's own list and centers unchanged, so that source
 * only sees these biomes once setModBiomes is called.
 */
package solralor.yourline.world;

import solralor.yourline.YourlineMod;

import java.util.stream.Collectors;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "yourline", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class YourlineBiomeModifier {

	@SubscribeEvent
	public static void onServerAboutToStart(ServerAboutToStartEvent event) {
		Registry<Biome> reg = event.getServer()
				.m_206579_()
				.m_175515_(Registries.f_256952_);

		// The orElse(false) keeps any holder without a key out of the list.
		BiomeCache.modBiomes = reg.m_203611_()
				.filter(h -> h.m_203543_()
						.map(ResourceKey::m_135782_)
						.map(loc -> loc.m_135827_().equals("minecraft")
								&& (loc.m_135815_().equals("forest") ||
								loc.m_135815_().equals("windswept_hills") ||
								loc.m_135815_().equals("desert") ||
								loc.m_135815_().equals("ocean")))
						.orElse(false))
				.collect(Collectors.toList());

		YourlineMod.LOGGER.info("YourlineBiomeModifier: биомов -> {}", BiomeCache.modBiomes.size());
	}
}
