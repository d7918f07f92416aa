/*
 * A MachineBlock whose work hands the block's integer coordinates and its current state to
 * BlockplacerPlaceProcedure, and whose m_142194_ makes a BlockplacerBlockEntity.
 */
package solralor.yourline.block;

import solralor.yourline.block.entity.BlockplacerBlockEntity;
import solralor.yourline.procedures.BlockplacerPlaceProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BlockplacerBlock extends MachineBlock {
	@Override
	protected void work(Level world, BlockPos pos, BlockState blockstate) {
		// The state is passed on, so the FACING set at placement is available to the procedure.
		BlockplacerPlaceProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new BlockplacerBlockEntity(pos, state);
	}
}
