// Stand-in for Minecraft's Container (1.20.1): numbered item slots.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container {
    /** getContainerSize */
    int m_6643_();

    /** getItem */
    ItemStack m_8020_(int slot);

    /** setItem */
    void m_6836_(int slot, ItemStack stack);

    /** removeItem: takes up to count from the slot. */
    default ItemStack m_7407_(int slot, int count) {
        ItemStack in = m_8020_(slot);
        if (in.m_41619_() || count <= 0) return ItemStack.f_41583_;
        ItemStack taken = in.m_41777_();
        taken.m_41764_(Math.min(count, in.m_41613_()));
        in.m_41774_(taken.m_41613_());
        if (in.m_41619_()) m_6836_(slot, ItemStack.f_41583_);
        m_6596_();
        return taken;
    }

    /** isEmpty */
    default boolean m_7983_() {
        for (int i = 0; i < m_6643_(); i++) if (!m_8020_(i).m_41619_()) return false;
        return true;
    }

    /** getMaxStackSize */
    default int m_6893_() {
        return 64;
    }

    /** setChanged */
    default void m_6596_() {
    }

    /** stillValid */
    default boolean m_6542_(Player player) {
        return true;
    }
}
