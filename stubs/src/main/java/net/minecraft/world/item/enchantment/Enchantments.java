// Stand-in for Minecraft's Enchantments (1.20.1): the vanilla enchantments the mod reads, under minecraft ids.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;

public class Enchantments {
    /** SILK_TOUCH */
    public static final Enchantment f_44985_ = register("silk_touch");
    /** BLOCK_FORTUNE */
    public static final Enchantment f_44987_ = register("fortune");

    private static Enchantment register(String id) {
        // Both are rare with maximum level 1, whereas Minecraft's fortune reaches level 3.
        Enchantment e = new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.DIGGER, new EquipmentSlot[]{EquipmentSlot.MAINHAND}) {
        };
        BuiltInRegistries.ENCHANTMENT.register(new ResourceLocation(id), e);
        return e;
    }
}
