/*
 * A stair block with the polished stone property chain, based on the state from
 * Blocks.f_50016_.m_49966_().
 */
package solralor.yourline.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class PolishedStoneStairsBlock extends StairBlock {
	public PolishedStoneStairsBlock() {
		super(() -> Blocks.f_50016_.m_49966_(), BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283818_).m_60913_(5f, 21.5f).m_280658_(NoteBlockInstrument.BANJO));
	}

	@Override
	public float m_7325_() {
		// Fixed at 21.5, matching the second number in m_60913_, while m_6724_ below returns false
		// for every state.
		return 21.5f;
	}

	@Override
	public boolean m_6724_(BlockState state) {
		return false;
	}
}
