/*
 * Exposes a backpack stack's contents through Forge's item handler capability, backed by a
 * SimpleContainer that is loaded from the stack's tag and writes every slot back on each change.
 * Using the item on a block hands the work to BackpackPKMBlockProcedure.
 */
package solralor.yourline.item;

import solralor.yourline.block.entity.BackpackBlockBlockEntity;
import solralor.yourline.procedures.BackpackPKMBlockProcedure;

import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.wrapper.InvWrapper;

/**
 * The backpack as an item: its contents live in the stack's tag, as many slots as the backpack
 * block holds. Using it on a block sets the backpack down.
 */
public class BackpackItem extends Item {
	public BackpackItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// The parent's result is ignored: the procedure runs with the clicked block's coordinates
		// and the player, and the use always counts as a success, on both sides.
		super.m_6225_(context);
		BackpackPKMBlockProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(), context.m_43723_());
		return InteractionResult.SUCCESS;
	}

	@Override
	public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag compound) {
		// The wrapper is made once, on the first request, and then kept; its slots are read from
		// the tag at that moment.
		LazyOptional<IItemHandlerModifiable> handler = LazyOptional.of(() -> new InvWrapper(new StackContents(stack)));
		return new ICapabilityProvider() {
			@Override
			public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
				// Only the item handler capability is answered, whatever the side; any other gets
				// an empty optional.
				return ForgeCapabilities.ITEM_HANDLER.orEmpty(capability, handler.cast());
			}
		};
	}

	/**
	 * The slots, read from the stack's tag and written back to it on every change.
	 */
	private static class StackContents extends net.minecraft.world.SimpleContainer {
		private final ItemStack stack;

		StackContents(ItemStack stack) {
			super(load(stack));
			this.stack = stack;
		}

		private static ItemStack[] load(ItemStack stack) {
			// Starts with SIZE empty slots, so any slot the tag does not list stays empty.
			NonNullList<ItemStack> items = NonNullList.m_122780_(BackpackBlockBlockEntity.SIZE, ItemStack.f_41583_);
			ContainerHelper.m_18980_(stack.m_41784_(), items);
			return items.toArray(new ItemStack[0]);
		}

		@Override
		public void m_6836_(int slot, ItemStack item) {
			super.m_6836_(slot, item);
			m_6596_();
		}

		@Override
		public void m_6596_() {
			// Each change rewrites the whole slot list into the tag, from every slot.
			NonNullList<ItemStack> items = NonNullList.m_122780_(m_6643_(), ItemStack.f_41583_);
			for (int i = 0; i < m_6643_(); i++)
				items.set(i, m_8020_(i));
			ContainerHelper.m_18973_(stack.m_41784_(), items);
		}
	}
}
