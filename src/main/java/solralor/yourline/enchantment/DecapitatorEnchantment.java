/*
 * Defines a single-level, VERY_RARE main-hand weapon enchantment that m_6081_ accepts on swords
 * and axes. Its overrides mirror the auto-smelt enchantment, except for higher fixed values from
 * m_6183_ and m_6175_ and m_6591_ returning true instead of false.
 */
package solralor.yourline.enchantment;

import solralor.yourline.ext.ExtLang;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class DecapitatorEnchantment extends Enchantment {

    public DecapitatorEnchantment() {
        super(Rarity.VERY_RARE, EnchantmentCategory.WEAPON, new EquipmentSlot[] { EquipmentSlot.MAINHAND });
    }

    @Override
    public int m_6183_(int level) {
        return 20;
    }

    @Override
    public int m_6175_(int level) {
        return 70;
    }

    @Override
    public int m_6586_() {
        return 1;
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        // Axes qualify through their own instanceof test, independent of the WEAPON category
        // passed to the constructor.
        return stack.m_41720_() instanceof SwordItem || stack.m_41720_() instanceof AxeItem;
    }

    @Override
    public boolean m_6591_() {
        return true;
    }

    @Override
    public boolean m_6594_() {
        return true;
    }

    @Override
    public boolean m_6592_() {
        return true;
    }

    @Override
    public Component m_44700_(int level) {
        // As with the other enchantment, ExtLang.pick chooses between the two strings and the
        // result is colored gray with no level shown.
        MutableComponent name = Component.m_237113_(ExtLang.pick("Головорез", "Decapitator"));
        return name.m_130940_(ChatFormatting.GRAY);
    }
}
