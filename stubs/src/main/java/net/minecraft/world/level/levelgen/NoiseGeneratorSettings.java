// Stand-in for Minecraft's NoiseGeneratorSettings (1.20.1): named by the mod's mixin target only.
package net.minecraft.world.level.levelgen;

public class NoiseGeneratorSettings {
}
