/*
 * A StairBlock that shares the framed block's property chain, overrides two methods with fixed
 * return values, and is replaced by a Blocks.f_50652_ state when stripped with an axe.
 */
package solralor.yourline.block;

import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.common.ToolAction;

public class FramedCobblestoneStairsBlock extends StairBlock {
	public FramedCobblestoneStairsBlock() {
		// The base state is wrapped in a lambda, so Blocks.f_50016_.m_49966_() runs only when
		// StairBlock calls the supplier.
		super(() -> Blocks.f_50016_.m_49966_(), BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60913_(3.65F, 21.5F).m_280658_(NoteBlockInstrument.BASEDRUM));
	}

	@Override
	public float m_7325_() {
		// Returns 21.5f, the same number given as the second float in the constructor's
		// properties.
		return 21.5f;
	}

	@Override
	public boolean m_6724_(BlockState state) {
		// False for every state.
		return false;
	}

	@Override
	public BlockState getToolModifiedState(BlockState blockstate, UseOnContext context, ToolAction itemAbility, boolean simulate) {
		if (net.minecraftforge.common.ToolActions.AXE_STRIP == itemAbility && (context.m_43722_().canPerformAction(itemAbility))) {
			return Blocks.f_50652_.m_152465_(blockstate);
		}
		return super.getToolModifiedState(blockstate, context, itemAbility, simulate);
	}
}
