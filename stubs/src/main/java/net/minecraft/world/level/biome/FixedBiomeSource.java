// Stand-in for Minecraft's FixedBiomeSource (1.20.1): one biome everywhere; the overworld generator starts with it.
package net.minecraft.world.level.biome;

import com.mojang.serialization.Codec;
import net.minecraft.core.Holder;

import java.util.stream.Stream;

public class FixedBiomeSource extends BiomeSource {
    private final Holder<Biome> biome;

    public FixedBiomeSource(Holder<Biome> biome) {
        this.biome = biome;
    }

    @Override
    protected Codec<? extends BiomeSource> m_5820_() {
        // Encodes nothing and decodes to this instance; the game's saves the biome.
        return Codec.unit(() -> this);
    }

    @Override
    protected Stream<Holder<Biome>> m_274359_() {
        return Stream.of(biome);
    }

    @Override
    public Holder<Biome> m_203407_(int x, int y, int z, Climate.Sampler sampler) {
        return biome;
    }
}
