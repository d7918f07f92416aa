// Stand-in for Forge's IItemHandler: slots that items go into and come out of.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
    int getSlots();

    ItemStack getStackInSlot(int slot);

    /** Answers what is left over. */
    ItemStack insertItem(int slot, ItemStack stack, boolean simulate);

    /** Answers what was taken. */
    ItemStack extractItem(int slot, int amount, boolean simulate);

    int getSlotLimit(int slot);
}
