/*
 * A lit lamp block whose m_7753_ gives 15 everywhere. An axe strip turns it into Blocks.f_50069_,
 * and picking it yields the unlit LAMP item. When m_6256_ fires, it passes its coordinates to
 * LampProcedureProcedure once the parent has run.
 */
package solralor.yourline.block;

import solralor.yourline.init.YourlineModBlocks;
import solralor.yourline.procedures.LampProcedureProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class LampOnBlock extends Block {
	public LampOnBlock() {
		// m_60953_ gets a function that ignores the state and returns 15 for every one.
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283816_).m_60913_(5f, 21.5f).m_60953_(s -> 15).m_280658_(NoteBlockInstrument.BANJO));
	}

	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}

	public BlockState getToolModifiedState(BlockState blockstate, UseOnContext context, ToolAction itemAbility, boolean simulate) {
		// The strip needs both AXE_STRIP and a stack that can perform it. The simulate flag is not
		// read, and other actions go to the parent.
		if (ToolActions.AXE_STRIP == itemAbility && context.m_43722_().canPerformAction(itemAbility))
			return Blocks.f_50069_.m_152465_(blockstate);
		return super.getToolModifiedState(blockstate, context, itemAbility, simulate);
	}

	// Picking the lit lamp gives the unlit lamp item
	@Override
	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		return new ItemStack(YourlineModBlocks.LAMP.get());
	}

	@Override
	public void m_6256_(BlockState blockstate, Level world, BlockPos pos, Player entity) {
		// The parent runs first, and the procedure then gets the position as three separate ints:
		// x, y and z.
		super.m_6256_(blockstate, world, pos, entity);
		LampProcedureProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
