/*
 * Provides a shared base for fixed-size container block entities. One NonNullList holds every
 * slot: the load and save overrides move it to and from NBT through ContainerHelper, and the slot
 * accessors read and write it directly. Subclasses choose only the size, type, title and menu.
 */
package solralor.yourline.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A block entity holding a fixed number of slots, saved with the block.
 */
public abstract class InventoryBlockEntity extends BaseContainerBlockEntity {
	/**
	 * Sized once in the constructor and never replaced, so the slot count stays fixed for the
	 * entity's life.
	 */
	private final NonNullList<ItemStack> stacks;

	protected InventoryBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state, int size) {
		super(type, position, state);
		// Every slot starts as ItemStack.f_41583_. For size 9 that gives nine such entries and
		// never nulls.
		this.stacks = NonNullList.m_122780_(size, ItemStack.f_41583_);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// Clearing before the read means slots the tag does not fill end up reset rather than
		// keeping stacks from before the load.
		stacks.clear();
		ContainerHelper.m_18980_(compound, stacks);
	}

	@Override
	public void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		// Writes after the base class's own data into the same compound.
		ContainerHelper.m_18973_(compound, stacks);
	}

	@Override
	public int m_6643_() {
		// Equals the size passed at construction, for example 27 for the backpack.
		return stacks.size();
	}

	@Override
	public ItemStack m_8020_(int slot) {
		// No range check: a slot outside 0 to size minus one makes the list throw.
		return stacks.get(slot);
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		stacks.set(slot, stack);
		// Marks the entity changed after every set, even when the same stack is set again.
		m_6596_();
	}

	@Override
	public boolean m_7983_() {
		// Stops at the first stack that m_41619_ reports as not empty. A list whose stacks all
		// pass, including a zero-size list, returns true.
		for (ItemStack stack : stacks)
			if (!stack.m_41619_())
				return false;
		return true;
	}

	@Override
	public ItemStack m_7407_(int slot, int count) {
		// Takes up to count items from the slot through ContainerHelper. m_6596_ runs only if
		// something was actually taken.
		ItemStack taken = ContainerHelper.m_18969_(stacks, slot, count);
		if (!taken.m_41619_())
			m_6596_();
		return taken;
	}

	@Override
	public ItemStack m_8016_(int slot) {
		// Hands back the slot's content through ContainerHelper.m_18966_.
		return ContainerHelper.m_18966_(stacks, slot);
	}

	@Override
	public void m_6211_() {
		stacks.clear();
	}

	// Usable while this block entity still stands where it was
	@Override
	public boolean m_6542_(Player player) {
		// False when f_58857_ is null. Otherwise true only if the entity m_7702_ finds at f_58858_
		// is this same object.
		return f_58857_ != null && f_58857_.m_7702_(f_58858_) == this;
	}
}
