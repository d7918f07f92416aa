// Stand-in for Minecraft's Enchantment (1.20.1): rarity, category, slots and the overridable rules.
package net.minecraft.world.item.enchantment;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Enchantment {
    public enum Rarity { COMMON, UNCOMMON, RARE, VERY_RARE }

    private final Rarity rarity;
    private final EnchantmentCategory category;
    private final EquipmentSlot[] slots;

    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        this.rarity = rarity;
        this.category = category;
        this.slots = slots;
    }

    /** getMinCost */
    public int m_6183_(int level) {
        return 1 + level * 10;
    }

    /** getMaxCost */
    public int m_6175_(int level) {
        return m_6183_(level) + 5;
    }

    /** getMaxLevel */
    public int m_6586_() {
        return 1;
    }

    /** canEnchant */
    public boolean m_6081_(ItemStack stack) {
        // Accepts any stack, whereas Minecraft asks the category whether the item fits.
        return true;
    }

    /** isTreasureOnly */
    public boolean m_6591_() {
        return false;
    }

    /** isTradeable */
    public boolean m_6594_() {
        return true;
    }

    /** isDiscoverable */
    public boolean m_6592_() {
        return true;
    }

    /** getFullname: the untranslated key where a subclass gives no name. */
    public Component m_44700_(int level) {
        var id = ForgeRegistries.ENCHANTMENTS.getKey(this);
        // Gives the literal key text, whereas Minecraft translates it and adds the level where the
        // maximum level exceeds one.
        return Component.m_237113_("enchantment." + id.m_135827_() + "." + id.m_135815_());
    }
}
