/*
 * Places a block from a block's own inventory into the cell it faces, server side. The facing is
 * read from one of two BlockStateProperties direction properties, defaulting to north. Nothing
 * happens unless the target cell is empty and the block entity exposes an item handler.
 */
package solralor.yourline.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;

public class BlockplacerPlaceProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		if (world instanceof Level _level && _level.m_5776_()) return;

		BlockPos pos = BlockPos.m_274561_(x, y, z);
		Direction facing = Direction.NORTH;

		if (blockstate.m_61138_(BlockStateProperties.f_61372_)) {
			facing = blockstate.m_61143_(BlockStateProperties.f_61372_);
		} else if (blockstate.m_61138_(BlockStateProperties.f_61374_)) {
			facing = blockstate.m_61143_(BlockStateProperties.f_61374_);
		}

		BlockPos targetPos = pos.m_121945_(facing);
		BlockEntity blockEntity = world.m_7702_(pos);
		
		if (blockEntity != null && world.m_46859_(targetPos)) {
			LazyOptional<IItemHandler> handlerOpt = blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null);
			// Place the first block item found in the inventory
			handlerOpt.ifPresent(handler -> {
				// Slots are scanned from index 0, and the loop stops after the first placement. So
				// at most one block is placed per call, using the default state of the first block
				// item. Non-block items are skipped, and one item is then extracted from that
				// slot.
				for (int i = 0; i < handler.getSlots(); i++) {
					ItemStack stack = handler.getStackInSlot(i);
					if (!stack.m_41619_()) {
						Item item = stack.m_41720_();
						if (item instanceof BlockItem) {
							world.m_8055_(targetPos).m_60734_().m_49966_();
							world.m_7731_(targetPos, ((BlockItem) item).m_40614_().m_49966_(), 3);
							handler.extractItem(i, 1, false);
							break;
						}
					}
				}
			});
		}
	}
}
