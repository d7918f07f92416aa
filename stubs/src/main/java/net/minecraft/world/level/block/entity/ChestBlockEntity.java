// Stand-in for Minecraft's ChestBlockEntity (1.20.1): a chest's 27 slots, saved with the block entity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class ChestBlockEntity extends BaseContainerBlockEntity {
    private final NonNullList<ItemStack> items = NonNullList.m_122780_(27, ItemStack.f_41583_);

    public ChestBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.f_58918_, pos, state);
    }

    @Override
    protected Component m_6820_() {
        return Component.m_237115_("container.chest");
    }

    /** createMenu: this host has no chest menu. */
    @Override
    protected AbstractContainerMenu m_6555_(int id, Inventory inventory) {
        return null;
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Slots that are absent from the tag keep their old stacks, while Minecraft empties the
        // list first.
        ContainerHelper.m_18980_(tag, items);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        ContainerHelper.m_18973_(tag, items);
    }

    @Override
    public int m_6643_() {
        return items.size();
    }

    @Override
    public boolean m_7983_() {
        return items.stream().allMatch(ItemStack::m_41619_);
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return items.get(slot);
    }

    @Override
    public ItemStack m_7407_(int slot, int count) {
        return ContainerHelper.m_18969_(items, slot, count);
    }

    @Override
    public ItemStack m_8016_(int slot) {
        return ContainerHelper.m_18966_(items, slot);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        // Unlike Minecraft, there is no cap on the count and no call to setChanged.
        items.set(slot, stack);
    }

    @Override
    public boolean m_6542_(Player player) {
        // Always true, while Minecraft checks the player's distance to the chest.
        return true;
    }

    @Override
    public void m_6211_() {
        items.clear();
    }
}
