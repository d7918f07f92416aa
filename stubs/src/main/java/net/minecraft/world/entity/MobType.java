// Stand-in for Minecraft's MobType (1.20.1): a mob's kind, for enchantment bonuses.
package net.minecraft.world.entity;

public class MobType {
    /** UNDEFINED */
    public static final MobType f_21640_ = new MobType();
}
