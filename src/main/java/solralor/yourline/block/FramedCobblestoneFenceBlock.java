/*
 * A WallBlock subclass with the same property chain as FramedCobblestoneBlock plus a trailing
 * m_280606_() call. It has the same axe-strip override, which replaces it with a Blocks.f_50652_
 * state.
 */
package solralor.yourline.block;

import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.common.ToolAction;

public class FramedCobblestoneFenceBlock extends WallBlock {
	public FramedCobblestoneFenceBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60913_(3.65F, 21.5F).m_280658_(NoteBlockInstrument.BASEDRUM).m_280606_());
	}

	@Override
	public BlockState getToolModifiedState(BlockState blockstate, UseOnContext context, ToolAction itemAbility, boolean simulate) {
		// Only AXE_STRIP with a stack able to perform it takes this branch, and simulate is not
		// checked. Any other action goes to WallBlock's own handling.
		if (net.minecraftforge.common.ToolActions.AXE_STRIP == itemAbility && (context.m_43722_().canPerformAction(itemAbility))) {
			return Blocks.f_50652_.m_152465_(blockstate);
		}
		return super.getToolModifiedState(blockstate, context, itemAbility, simulate);
	}
}
