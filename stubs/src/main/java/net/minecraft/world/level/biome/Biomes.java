// Stand-in for Minecraft's Biomes (1.20.1): some vanilla biomes, in the game's registration order, for a server's biome registry.
package net.minecraft.world.level.biome;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

public class Biomes {
    /** A new biome registry, as a server loads it from the built-in data pack. */
    public static MappedRegistry<Biome> bootstrap() {
        MappedRegistry<Biome> registry = new MappedRegistry<>(Registries.f_256952_);
        for (String id : new String[]{"the_void", "plains", "desert", "forest", "taiga", "windswept_hills", "river", "beach", "ocean", "deep_ocean"})
            registry.register(new ResourceLocation(id), new Biome());
        return registry;
    }
}
