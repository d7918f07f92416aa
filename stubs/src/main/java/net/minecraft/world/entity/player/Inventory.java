// Stand-in for Minecraft's Inventory (1.20.1): a player's 36 slots, the first nine the hotbar, and the selected one.
package net.minecraft.world.entity.player;

import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;

import java.util.Arrays;

public class Inventory implements Container {
    /** player */
    public final Player f_35978_;
    /** selected */
    public int f_35977_;
    private final ItemStack[] items = new ItemStack[36];

    public Inventory(Player player) {
        this.f_35978_ = player;
        Arrays.fill(items, ItemStack.f_41583_);
    }

    /**
     * Counts only the 36 main slots; Minecraft's inventory also has armor and offhand, 41.
     */
    @Override
    public int m_6643_() {
        return items.length;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return items[slot];
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        items[slot] = stack;
    }

    @Override
    public ItemStack m_7407_(int slot, int count) {
        return ContainerHelper.m_18969_(Arrays.asList(items), slot, count);
    }

    @Override
    public ItemStack m_8016_(int slot) {
        return ContainerHelper.m_18966_(Arrays.asList(items), slot);
    }

    @Override
    public boolean m_7983_() {
        return Arrays.stream(items).allMatch(ItemStack::m_41619_);
    }

    /**
     * Does nothing here; Minecraft's increments a change counter.
     */
    @Override
    public void m_6596_() {
    }

    /**
     * Always true here; Minecraft's checks removal and distance within eight blocks.
     */
    @Override
    public boolean m_6542_(Player player) {
        return true;
    }

    @Override
    public void m_6211_() {
        Arrays.fill(items, ItemStack.f_41583_);
    }

    /** getSelected */
    public ItemStack m_36056_() {
        return items[f_35977_];
    }

    /** add: merges into like stacks, then fills empty slots; false when some is left over (left in the stack). */
    public boolean m_36054_(ItemStack stack) {
        for (int i = 0; i < items.length && !stack.m_41619_(); i++) {
            ItemStack in = items[i];
            if (!in.m_41619_() && ItemStack.m_150942_(in, stack)) {
                int moved = Math.min(stack.m_41613_(), in.m_41741_() - in.m_41613_());
                in.m_41769_(moved);
                stack.m_41774_(moved);
            }
        }
        for (int i = 0; i < items.length && !stack.m_41619_(); i++) {
            if (items[i].m_41619_()) {
                items[i] = stack.m_41777_();
                stack.m_41764_(0);
            }
        }
        return stack.m_41619_();
    }
}
