/*
 * A SlabBlock built with the same material numbers as FramedCobblestoneBlock, adding only the
 * axe-strip override.
 */
package solralor.yourline.block;

import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.common.ToolAction;

public class FramedCobblestoneSlabsBlock extends SlabBlock {
	public FramedCobblestoneSlabsBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60913_(3.65F, 21.5F).m_280658_(NoteBlockInstrument.BASEDRUM));
	}

	@Override
	public BlockState getToolModifiedState(BlockState blockstate, UseOnContext context, ToolAction itemAbility, boolean simulate) {
		// Matches only when the action is the AXE_STRIP constant and the stack from
		// context.m_43722_() reports it can perform that action. Otherwise SlabBlock decides, and
		// simulate plays no part in this branch.
		if (net.minecraftforge.common.ToolActions.AXE_STRIP == itemAbility && (context.m_43722_().canPerformAction(itemAbility))) {
			return Blocks.f_50652_.m_152465_(blockstate);
		}
		return super.getToolModifiedState(blockstate, context, itemAbility, simulate);
	}
}
