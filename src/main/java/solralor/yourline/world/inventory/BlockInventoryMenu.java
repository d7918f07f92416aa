/*
 * Slot order is fixed: first the block's size slots, then the 27 main inventory slots, then the 9
 * hotbar slots. Shift-click relies on every index below size belonging to the block.
 */
package solralor.yourline.world.inventory;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * The slots of the block whose position the extra data holds, in rows of nine, above the player's
 * inventory and hotbar. Without the block's container (on the client) the slots stand empty until
 * the server fills them.
 */
public abstract class BlockInventoryMenu extends AbstractContainerMenu {
	public final Player entity;
	public final int x, y, z;
	private final Container container;

	protected BlockInventoryMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData, int size) {
		super(type, id);
		this.entity = inv.f_35978_;
		// Without extra data, the player's own position is used.
		BlockPos pos = extraData != null ? extraData.m_130135_() : entity.m_20183_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
		BlockEntity blockEntity = entity.m_9236_().m_7702_(pos);
		// A block entity whose slot count is not exactly size is not used, so the slots never
		// index past the end of its container.
		this.container = blockEntity instanceof Container c && c.m_6643_() == size ? c : new SimpleContainer(emptyStacks(size));
		for (int i = 0; i < size; i++)
			this.m_38897_(new Slot(container, i, 8 + (i % 9) * 18, 18 + (i / 9) * 18));
		// The number of rows of block slots, rounded up, sets where the player's inventory starts.
		// Size 27 gives 3 rows, top 86 and the hotbar at 144; size 10 gives 2 rows and top 68.
		int top = 32 + ((size + 8) / 9) * 18;
		for (int row = 0; row < 3; row++)
			for (int col = 0; col < 9; col++)
				this.m_38897_(new Slot(inv, col + (row + 1) * 9, 8 + col * 18, top + row * 18));
		for (int col = 0; col < 9; col++)
			this.m_38897_(new Slot(inv, col, 8 + col * 18, top + 58));
	}

	private static ItemStack[] emptyStacks(int size) {
		ItemStack[] stacks = new ItemStack[size];
		java.util.Arrays.fill(stacks, ItemStack.f_41583_);
		return stacks;
	}

	@Override
	public boolean m_6875_(Player player) {
		// With the empty SimpleContainer, this is always true.
		return container.m_6542_(player);
	}

	// Shift-click moves a stack between the block's slots and the player's
	@Override
	public ItemStack m_7648_(Player player, int index) {
		Slot slot = this.f_38839_.get(index);
		if (!slot.m_6657_())
			return ItemStack.f_41583_;
		ItemStack stack = slot.m_7993_();
		ItemStack moved = stack.m_41777_();
		int size = container.m_6643_();
		boolean fromBlock = index < size;
		// Targets are tried in index order, so an empty slot earlier in the range takes the whole
		// remainder. Example: 40 items onto a matching slot of 30 with a limit of 64 move min(40,
		// 34) = 34, leaving 6 for the next slot.
		for (int i = fromBlock ? size : 0; i < (fromBlock ? this.f_38839_.size() : size) && !stack.m_41619_(); i++) {
			Slot target = this.f_38839_.get(i);
			if (!target.m_6657_()) {
				target.m_5852_(stack.m_41777_());
				stack.m_41764_(0);
			} else if (ItemStack.m_150942_(target.m_7993_(), stack)) {
				int room = Math.min(stack.m_41613_(), stack.m_41741_() - target.m_7993_().m_41613_());
				target.m_7993_().m_41769_(room);
				stack.m_41774_(room);
			}
		}
		slot.m_5852_(stack.m_41619_() ? ItemStack.f_41583_ : stack);
		return moved;
	}
}
