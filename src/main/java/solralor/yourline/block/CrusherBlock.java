/*
 * A MachineBlock whose work passes only the block's integer coordinates to CrusherVklProcedure,
 * leaving out the state that BlockplacerBlock passes; its m_142194_ makes a CrusherBlockEntity.
 */
package solralor.yourline.block;

import solralor.yourline.block.entity.CrusherBlockEntity;
import solralor.yourline.procedures.CrusherVklProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class CrusherBlock extends MachineBlock {
	@Override
	protected void work(Level world, BlockPos pos, BlockState blockstate) {
		CrusherVklProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new CrusherBlockEntity(pos, state);
	}
}
