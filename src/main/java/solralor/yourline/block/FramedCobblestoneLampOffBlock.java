/*
 * Counterpart of FramedCobblestoneLampBlock, without the m_60953_ setting. It calls
 * LampProcedureProcedure when a neighbour update finds a positive signal, and pick-block gives the
 * other block. The two thresholds, above 0 here and at most 0 there, split every signal value
 * between the pair.
 */
package solralor.yourline.block;

import solralor.yourline.init.YourlineModBlocks;
import solralor.yourline.procedures.LampProcedureProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.HitResult;

public class FramedCobblestoneLampOffBlock extends Block {
	public FramedCobblestoneLampOffBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60913_(3.65f, 21.5f).m_280658_(NoteBlockInstrument.BASEDRUM));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}

	@Override
	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		// Picking this block yields FRAMED_COBBLESTONE_LAMP, so only that form is obtained by
		// pick-block.
		return new ItemStack(YourlineModBlocks.FRAMED_COBBLESTONE_LAMP.get());
	}

	@Override
	public void m_6861_(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.m_6861_(blockstate, world, pos, neighborBlock, fromPos, moving);
		// super runs first. Then any value of 1 or more calls the procedure, which gets only the
		// integer coordinates.
		if (world.m_277086_(pos) > 0)
			LampProcedureProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
