package solralor.yourline.procedures;

import solralor.yourline.init.YourlineModBlocks;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class ButtonPKMProcedure {
	/**
	 * Moves the clicked lever, tumbler or button to its next position, keeping facing and face. The
	 * six lever ids are the positions of one lever, in the order long_lever, half_long_lever,
	 * active_long_lever, half_blyat_long_lever; the others switch between their two ids.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		swap(world, BlockPos.m_274561_(x, y, z), Map.of(YourlineModBlocks.LONG_LEVER.get(), YourlineModBlocks.HALF_LONG_LEVER.get(),
				YourlineModBlocks.HALF_LONG_LEVER.get(), YourlineModBlocks.ACTIVE_LONG_LEVER.get(),
				YourlineModBlocks.ACTIVE_LONG_LEVER.get(), YourlineModBlocks.HALF_BLYAT_LONG_LEVER.get(),
				YourlineModBlocks.HALF_BLYAT_LONG_LEVER.get(), YourlineModBlocks.LONG_LEVER.get(),
				YourlineModBlocks.BUTTON_LONG_LEVER.get(), YourlineModBlocks.ACTIVE_BUTTON_LONG_LEVER.get(),
				YourlineModBlocks.ACTIVE_BUTTON_LONG_LEVER.get(), YourlineModBlocks.BUTTON_LONG_LEVER.get(),
				YourlineModBlocks.TUMBLER.get(), YourlineModBlocks.TUMBLER_ON.get(),
				YourlineModBlocks.TUMBLER_ON.get(), YourlineModBlocks.TUMBLER.get(),
				YourlineModBlocks.BUTTON_IRON_CASSING.get(), YourlineModBlocks.ACTIVE_BUTTON_IRON_CASSING.get(),
				YourlineModBlocks.ACTIVE_BUTTON_IRON_CASSING.get(), YourlineModBlocks.BUTTON_IRON_CASSING.get()));
	}

	/**
	 * Puts the block's next form in its place, carrying over the properties the next block also
	 * has, by name; a block the map does not name stays.
	 */
	static void swap(LevelAccessor world, BlockPos pos, Map<Block, Block> nextOf) {
		BlockState original = world.m_8055_(pos);
		Block next = nextOf.get(original.m_60734_());
		if (next == null)
			return;
		BlockState state = next.m_49966_();
		for (Map.Entry<Property<?>, Comparable<?>> propInfo : original.m_61148_().entrySet()) {
			Property p = state.m_60734_().m_49965_().m_61081_(propInfo.getKey().m_61708_());
			if (p != null && state.m_61143_(p) != null) {
				try {
					state = state.m_61124_(p, (Comparable) propInfo.getValue());
				} catch (Exception e) {
				}
			}
		}
		world.m_7731_(pos, state, 3);
	}
}
