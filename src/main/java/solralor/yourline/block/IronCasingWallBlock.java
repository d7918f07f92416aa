/*
 * A wall block built from a fixed property chain that also handles tool actions. An axe strip by a
 * capable item replaces it with Blocks.f_50652_, taking values from the current state through
 * m_152465_. Every other action goes to the parent.
 */
package solralor.yourline.block;

import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class IronCasingWallBlock extends WallBlock {
	public IronCasingWallBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283906_).m_60918_(SoundType.f_56743_).m_60913_(8f, 21.5f).m_280658_(NoteBlockInstrument.CHIME).m_280606_());
	}

	// Stripping with an axe turns this block into a vanilla block, keeping matching properties
	public BlockState getToolModifiedState(BlockState blockstate, UseOnContext context, ToolAction itemAbility, boolean simulate) {
		// Both tests must hold: the action must be AXE_STRIP and the used stack must accept it.
		// The simulate flag is never read, so a simulated strip returns the same state as a real
		// one.
		if (ToolActions.AXE_STRIP == itemAbility && context.m_43722_().canPerformAction(itemAbility))
			return Blocks.f_50652_.m_152465_(blockstate);
		return super.getToolModifiedState(blockstate, context, itemAbility, simulate);
	}
}
