/*
 * A SlabBlock with the same properties as IronCasingBlock and the same axe-strip replacement by a
 * Blocks.f_50652_ state.
 */
package solralor.yourline.block;

import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.common.ToolAction;

public class IronCasingSlabsBlock extends SlabBlock {
	public IronCasingSlabsBlock() {
		// The property chain is written out again rather than shared, so a change to
		// IronCasingBlock's numbers has to be copied here to keep the two matching.
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283906_).m_60918_(SoundType.f_56743_).m_60913_(8F, 21.5f).m_280658_(NoteBlockInstrument.CHIME));
	}

	@Override
	public BlockState getToolModifiedState(BlockState blockstate, UseOnContext context, ToolAction itemAbility, boolean simulate) {
		// simulate is not checked, so simulated and real uses get the same replacement state.
		if (net.minecraftforge.common.ToolActions.AXE_STRIP == itemAbility && (context.m_43722_().canPerformAction(itemAbility))) {
			return Blocks.f_50652_.m_152465_(blockstate);
		}
		return super.getToolModifiedState(blockstate, context, itemAbility, simulate);
	}
}
