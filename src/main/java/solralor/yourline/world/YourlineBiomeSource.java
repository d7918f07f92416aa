/*
 * A biome source that picks the biome by nearest center. One center per biome sits evenly on a
 * circle of radius 3000 around the origin, and each query returns the biome whose center is
 * closest in x and z, ignoring y. The list and centers are static, so every instance shares them,
 * and queries throw until setModBiomes has supplied a non-empty list.
 */
package solralor.yourline.world;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.Climate;

public class YourlineBiomeSource extends BiomeSource {

	/**
	 * Codec.unit stores no data, so each decode yields a fresh instance that reads the shared
	 * static list.
	 */
	public static final Codec<YourlineBiomeSource> CODEC = Codec.unit(YourlineBiomeSource::new);

	// Статический список биомов — синхронизируется с BiomeCache в WorldGenHandler
	private static List<Holder<Biome>> modBiomes = List.of();

	// Центры локаций пересчитываются в setModBiomes
	private static int[][] cachedCenters = null;

	public static void setModBiomes(List<Holder<Biome>> biomes) {
		modBiomes = biomes;
		// The centers are rebuilt on every set so their count always equals the list size.
		cachedCenters = buildCenters(biomes.size());
	}

	private static int[][] buildCenters(int count) {
		if (count <= 0) return new int[0][];
		int[][] centers = new int[count][2];
		for (int i = 0; i < count; i++) {
			// Example: count 4 gives angles of 0, 90, 180 and 270 degrees, and after truncation
			// toward zero the centers are (3000,0), (0,3000), (-3000,0) and (0,-3000).
			double angle = 2.0 * Math.PI * i / count;
			centers[i][0] = (int) (3000 * Math.cos(angle)); // X
			centers[i][1] = (int) (3000 * Math.sin(angle)); // Z
		}
		return centers;
	}

	public static void register() {
		Registry.m_122965_(
				BuiltInRegistries.f_256737_,
				new ResourceLocation("yourline", "yourline_biome_source"),
				CODEC
		);
	}

	@Override
	protected Codec<? extends BiomeSource> m_5820_() {
		return CODEC;
	}

	@Override
	protected Stream<Holder<Biome>> m_274359_() {
		return modBiomes.stream();
	}

	@Override
	public Holder<Biome> m_203407_(int x, int y, int z, Climate.Sampler sampler) {
		if (modBiomes.isEmpty())
			throw new IllegalStateException("YourlineBiomeSource: modBiomes пуст");

		int[][] centers = cachedCenters;
		if (centers == null || centers.length == 0)
			return modBiomes.get(0);

		// Ближайший центр — по квадрату дистанции
		int closest = 0;
		// Squared distances are held in long: in int, a dx of 50,000 alone would already overflow,
		// since its square is 2.5e9.
		long minDist = Long.MAX_VALUE;
		for (int i = 0; i < centers.length; i++) {
			long dx = x - centers[i][0];
			long dz = z - centers[i][1];
			long dist = dx * dx + dz * dz;
			// Strict less-than keeps the lower index on ties. For example, the origin is equally
			// far from every center, so it returns modBiomes.get(0).
			if (dist < minDist) {
				minDist = dist;
				closest = i;
			}
		}
		return modBiomes.get(closest);
	}
}
