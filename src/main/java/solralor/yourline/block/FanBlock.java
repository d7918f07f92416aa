package solralor.yourline.block;

import solralor.yourline.init.YourlineModBlocks;
import solralor.yourline.procedures.FanOnProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

/**
 * The fan at rest; a redstone signal starts it, turning it into the running fan (AirBlock).
 */
public class FanBlock extends FacingBlock {
	public FanBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(0.8f, 27.5f).m_60999_().m_280658_(NoteBlockInstrument.HAT));
	}

	@Override
	public void m_6861_(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.m_6861_(blockstate, world, pos, neighborBlock, fromPos, moving);
		// A positive value starts the fan: it becomes the running fan, whose first tick is scheduled
		// here, since nothing else updates it before its own neighbours change.
		if (world.m_5776_())
			return;
		if (world.m_277086_(pos) > 0) {
			FanOnProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
			((ServerLevel) world).m_186460_(pos, YourlineModBlocks.AIR.get(), 1);
		}
	}
}
