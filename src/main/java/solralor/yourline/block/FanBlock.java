package solralor.yourline.block;

import solralor.yourline.init.YourlineModBlocks;
import solralor.yourline.procedures.FanOnProcedure;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class FanBlock extends Block {
	public static final DirectionProperty FACING = DirectionalBlock.f_52588_;

	public FanBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(0.8f, 27.5f).m_60999_().m_280658_(NoteBlockInstrument.HAT));
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		return super.m_5573_(context).m_61124_(FACING, context.m_43719_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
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
