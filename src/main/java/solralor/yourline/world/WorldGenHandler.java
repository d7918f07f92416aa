/*
 * Replaces the overworld chunk generator's biome source with a YourlineBiomeSource, using handlers
 * on the Forge event bus. On server start, and again when the overworld loads, it filters the
 * biome registry down to minecraft forest, windswept_hills, desert and ocean, and stores the
 * result in BiomeCache and in YourlineBiomeSource. It then uses reflection to try to write the new
 * source into each instance field of BiomeSource type on the generator and on its superclasses.
 */
package solralor.yourline.world;

import solralor.yourline.YourlineMod;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.stream.Collectors;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "yourline", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class WorldGenHandler {

	// Стадия 1: кешируем биомы при старте сервера
	@SubscribeEvent
	public static void onServerAboutToStart(ServerAboutToStartEvent event) {
		populateCache(event.getServer());
	}

	// Стадия 2: при загрузке overworld — заменяем BiomeSource
	@SubscribeEvent
	public static void onLevelLoad(LevelEvent.Load event) {
		if (!(event.getLevel() instanceof ServerLevel level)) return;
		// Только overworld
		if (!level.m_46472_().equals(Level.f_46428_)) return;

		// Кешируем биомы повторно
		populateCache(level.m_7654_());

		// This runs right after the refill above, so BiomeCache and YourlineBiomeSource's list and
		// centers are current here, whatever order the start handlers ran in.
		replaceBiomeSource(level);
	}

	private static void populateCache(MinecraftServer server) {
		if (server == null) return;

		// Используем доступ к реестру через RegistryAccess сервера
		Registry<Biome> reg = server.m_206579_().m_175515_(Registries.f_256952_);
			// Example: if all four are present, the list holds 4 holders in registry iteration
			// order, and that order decides which biome gets which ring center. A holder without a
			// key maps to false and is dropped, as is a forest in any other namespace.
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

		// Синхронизируем кеш в YourlineBiomeSource
		YourlineBiomeSource.setModBiomes(BiomeCache.modBiomes);

		YourlineMod.LOGGER.info("WorldGenHandler: биомов в кеше -> {}", BiomeCache.modBiomes.size());
	}

	private static void replaceBiomeSource(ServerLevel level) {
		// An empty cache would make the new source throw on every biome query, so the generator is
		// left untouched instead.
		if (BiomeCache.modBiomes.isEmpty()) {
			YourlineMod.LOGGER.error("WorldGenHandler: кеш пуст");
			return;
		}

		ChunkGenerator generator = level.m_7726_().m_8481_();

		YourlineBiomeSource newSource = new YourlineBiomeSource();

		// Обходим иерархию классов вверх до Object
		int replaced = 0;
		// The walk goes up from the concrete class because getDeclaredFields only sees fields
		// declared on that one class, not inherited ones.
		Class<?> cls = generator.getClass();
		while (cls != null && cls != Object.class) {
			for (Field f : cls.getDeclaredFields()) {
				// Static fields are shared by all generators, so only this instance's fields are
				// written.
				if (Modifier.isStatic(f.getModifiers())) continue;
				// This matches fields whose declared type is BiomeSource or a subclass; the one
				// newSource instance goes into every match.
				if (!BiomeSource.class.isAssignableFrom(f.getType())) continue;
				try {
					// setAccessible allows private fields to be written. A failure here or in set
					// is logged, and the loop moves on to the next field.
					f.setAccessible(true);
					f.set(generator, newSource);
					YourlineMod.LOGGER.info("WorldGenHandler: заменено поле '{}' в '{}'", f.getName(), cls.getSimpleName());
					replaced++;
				} catch (Exception e) {
					YourlineMod.LOGGER.error("WorldGenHandler: ошибка поля '{}': {}", f.getName(), e.getMessage());
				}
			}
			cls = cls.getSuperclass();
		}

		// replaced counts successful writes across all classes; if it is zero, the generator keeps
		// its old source.
		if (replaced == 0)
			YourlineMod.LOGGER.error("WorldGenHandler: не удалось заменить ни одно поле!");
	}
}
