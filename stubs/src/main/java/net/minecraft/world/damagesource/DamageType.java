// Stand-in for Minecraft's DamageType (1.20.1): a kind of damage, known by its key.
package net.minecraft.world.damagesource;

public class DamageType {
}
