/*
 * Defines a single-level enchantment for main-hand DIGGER tools whose m_6081_ check accepts only
 * pickaxes. Every override returns a fixed value that ignores the level argument, and the display
 * name is a gray literal.
 */
package solralor.yourline.enchantment;

import solralor.yourline.ext.ExtLang;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class AutosmeltEnchantment extends Enchantment {

    public AutosmeltEnchantment() {
        super(Rarity.RARE, EnchantmentCategory.DIGGER, new EquipmentSlot[] { EquipmentSlot.MAINHAND });
    }

    @Override
    public int m_6183_(int level) {
        return 15;
    }

    @Override
    public int m_6175_(int level) {
        return 65;
    }

    @Override
    public int m_6586_() {
        return 1;
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        // This narrows the DIGGER category further, since only items that are PickaxeItem
        // instances pass.
        return stack.m_41720_() instanceof PickaxeItem;
    }

    @Override
    public boolean m_6591_() {
        return false;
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
        // ExtLang.pick chooses between a Russian and an English label, which is then colored gray;
        // the level argument is unused, so the name carries no level suffix.
        MutableComponent name = Component.m_237113_(ExtLang.pick("Автоплавка", "Auto-smelt"));
        return name.m_130940_(ChatFormatting.GRAY);
    }
}
