/*
 * Holds a shared, mutable biome list that stays empty until a handler fills it.
 */
package solralor.yourline.world;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;

public class BiomeCache {
	public static List<Holder<Biome>> modBiomes = List.of();
}
