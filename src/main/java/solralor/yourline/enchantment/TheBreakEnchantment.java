/*
 * A common enchantment for items that can take damage, with the main hand as its only slot; it
 * adds no behaviour itself.
 */
package solralor.yourline.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class TheBreakEnchantment extends Enchantment {

    public TheBreakEnchantment() {
        super(Rarity.COMMON, EnchantmentCategory.BREAKABLE, new EquipmentSlot[] { EquipmentSlot.MAINHAND });
    }
}
