/*
 * A six-way directional fan block that drives itself with scheduled ticks while powered. A
 * neighbour change on the server either schedules a tick one game tick ahead (if powered) or runs
 * FanOffProcedure. Each tick then calls AirTikProcedure with the current signal strength and
 * schedules the next tick, so the chain keeps going until the signal drops to 0 and
 * FanOffProcedure runs. Stripping it with an axe swaps it for the FAN block with the same
 * properties.
 */
package solralor.yourline.block;

import solralor.yourline.init.YourlineModBlocks;
import solralor.yourline.procedures.AirTikProcedure;
import solralor.yourline.procedures.FanOffProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.BlockGetter;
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
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class AirBlock extends Block {
	public static final DirectionProperty FACING = DirectionalBlock.f_52588_;

	public AirBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(0.8f, 27.5f).m_60999_().m_280658_(NoteBlockInstrument.HAT));
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Returns 15, the full amount, so the block stops all light passing through it.
		return 15;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// FACING is the clicked face, so clicking the top of a block makes it face UP.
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
	public BlockState getToolModifiedState(BlockState blockstate, UseOnContext context, ToolAction itemAbility, boolean simulate) {
		if (ToolActions.AXE_STRIP == itemAbility && context.m_43722_().canPerformAction(itemAbility)) {
			// The replacement copies the matching properties (FACING) from this state onto FAN's
			// default state.
			return YourlineModBlocks.FAN.get().m_152465_(blockstate);
		}
		return super.getToolModifiedState(blockstate, context, itemAbility, simulate);
	}

	@Override
	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		return new ItemStack(YourlineModBlocks.FAN.get());
	}

	@Override
	public void m_6861_(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.m_6861_(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Ticks are scheduled only on the server. This early return is also what makes the
		// ServerLevel cast below valid.
		if (world.m_5776_())
			return;
		if (world.m_277086_(pos) > 0)
			((ServerLevel) world).m_186460_(pos, this, 1);
		else {
			FanOffProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		}
	}

	@Override
	public boolean m_6724_(BlockState state) {
		// Random ticks are off, so the scheduled ticks started from neighbour updates are the only
		// thing that keeps the fan running.
		return false;
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		if (world.m_277086_(pos) > 0) {
			// The signal is read twice, once for the check and once as the strength passed on.
			// With a signal of 7, AirTikProcedure receives 7.
			AirTikProcedure.execute(world, pos, blockstate, world.m_277086_(pos));
			// Rescheduling every tick keeps the fan running without needing further neighbour
			// updates.
			world.m_186460_(pos, this, 1);
		} else
			FanOffProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
