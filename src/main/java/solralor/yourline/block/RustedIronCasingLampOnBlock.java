/*
 * Defines a block whose light function and m_7753_ both give 15 for every state. On a neighbor
 * update it runs LampProcedureProcedure when world.m_277086_ reports 0 or less at its position,
 * the inverse of the test in RedAlarmBlock. Axe stripping turns it into a state of
 * Blocks.f_50069_, and picking it yields an item of the YourlineModBlocks.RUSTED_IRON_CASING_LAMP
 * entry.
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

public class RustedIronCasingLampOnBlock extends Block {

	public RustedIronCasingLampOnBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283818_).m_60913_(5f, 21.5f).m_60953_(s -> 15).m_280658_(NoteBlockInstrument.BANJO));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}

	@Override
	public BlockState getToolModifiedState(BlockState blockstate, UseOnContext context, ToolAction itemAbility, boolean simulate) {
		// Both tests must pass: the action is AXE_STRIP and the held stack supports it; otherwise
		// super decides, with simulate passed through unchanged.
		if (ToolActions.AXE_STRIP == itemAbility && context.m_43722_().canPerformAction(itemAbility))
			return Blocks.f_50069_.m_152465_(blockstate);
		return super.getToolModifiedState(blockstate, context, itemAbility, simulate);
	}

	@Override
	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		return new ItemStack(YourlineModBlocks.RUSTED_IRON_CASING_LAMP.get());
	}

	@Override
	public void m_6861_(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.m_6861_(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Zero counts here, so the procedure runs whenever the value is not positive.
		if (world.m_277086_(pos) <= 0) {
			LampProcedureProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		}
	}
}
