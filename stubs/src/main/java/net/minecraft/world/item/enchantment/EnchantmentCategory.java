// Stand-in for Minecraft's EnchantmentCategory (1.20.1): which items an enchantment goes on.
package net.minecraft.world.item.enchantment;

public enum EnchantmentCategory {
    BREAKABLE, DIGGER, WEAPON
}
