// Stand-in for Forge's InvWrapper: a container seen as an item handler.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public class InvWrapper implements IItemHandlerModifiable {
    private final Container inv;

    public InvWrapper(Container inv) {
        this.inv = inv;
    }

    public int getSlots() {
        return inv.m_6643_();
    }

    public ItemStack getStackInSlot(int slot) {
        return inv.m_8020_(slot);
    }

    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.m_41619_()) return ItemStack.f_41583_;
        ItemStack in = inv.m_8020_(slot);
        // Unlike Forge, the container's canPlaceItem check is never asked, so refused items still
        // go in.
        if (!in.m_41619_() && !ItemStack.m_150942_(in, stack)) return stack;
        int limit = Math.min(getSlotLimit(slot), stack.m_41741_()) - in.m_41613_();
        if (limit <= 0) return stack;
        int moved = Math.min(limit, stack.m_41613_());
        if (!simulate) {
            ItemStack now = stack.m_41777_();
            now.m_41764_(in.m_41613_() + moved);
            inv.m_6836_(slot, now);
            inv.m_6596_();
        }
        ItemStack rest = stack.m_41777_();
        rest.m_41764_(stack.m_41613_() - moved);
        return rest.m_41619_() ? ItemStack.f_41583_ : rest;
    }

    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack in = inv.m_8020_(slot);
        if (in.m_41619_() || amount <= 0) return ItemStack.f_41583_;
        // Unlike Forge, a real extract doesn't mark the container changed.
        return simulate ? in.m_41777_().m_41620_(amount) : inv.m_7407_(slot, amount);
    }

    public int getSlotLimit(int slot) {
        return inv.m_6893_();
    }

    public void setStackInSlot(int slot, ItemStack stack) {
        inv.m_6836_(slot, stack);
    }
}
