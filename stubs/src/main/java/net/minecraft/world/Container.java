// Stand-in for Minecraft's Container (1.20.1): numbered item slots.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container extends Clearable {
    /** getContainerSize */
    int m_6643_();

    /** getItem */
    ItemStack m_8020_(int slot);

    /** setItem */
    void m_6836_(int slot, ItemStack stack);

    /** removeItem: takes up to count from the slot. */
    ItemStack m_7407_(int slot, int count);

    /** removeItemNoUpdate: takes the slot's whole stack. */
    ItemStack m_8016_(int slot);

    /** isEmpty */
    boolean m_7983_();

    /** getMaxStackSize */
    default int m_6893_() {
        return 64;
    }

    /** setChanged */
    void m_6596_();

    /** stillValid */
    boolean m_6542_(Player player);
}
