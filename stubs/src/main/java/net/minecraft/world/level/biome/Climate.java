// Stand-in for Minecraft's Climate (1.20.1): the noise sampler a biome source may read.
package net.minecraft.world.level.biome;

public class Climate {
    public static class Sampler {
    }
}
