/*
 * Defines a full block whose only custom behaviour is its reaction to axe stripping. When
 * AXE_STRIP is applied with an item that can perform it, the block yields a state of
 * Blocks.f_50652_ instead of deferring to the parent.
 */
package solralor.yourline.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.common.ToolAction;

public class FramedCobblestoneBlock extends Block {
	public FramedCobblestoneBlock() {
		// The pair 3.65F and 21.5F is repeated in the fence, slab and stair variants, so changing
		// it here does not change them.
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60913_(3.65F, 21.5F).m_280658_(NoteBlockInstrument.BASEDRUM));
	}

	/**
	 * Returns 15 whatever the state or position.
	 */
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}

	@Override
	public BlockState getToolModifiedState(BlockState blockstate, UseOnContext context, ToolAction itemAbility, boolean simulate) {
		// AXE_STRIP is compared by reference, and the item check runs only after it matches.
		// simulate is not read, so a simulated strip and a real one return the same state.
		if (net.minecraftforge.common.ToolActions.AXE_STRIP == itemAbility && (context.m_43722_().canPerformAction(itemAbility))) {
			return Blocks.f_50652_.m_152465_(blockstate);
		}
		return super.getToolModifiedState(blockstate, context, itemAbility, simulate);
	}
}
