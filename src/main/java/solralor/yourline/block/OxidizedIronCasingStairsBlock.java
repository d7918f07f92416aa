/*
 * A stair block with the oxidized casing property chain, based on the state from
 * Blocks.f_50016_.m_49966_().
 */
package solralor.yourline.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class OxidizedIronCasingStairsBlock extends StairBlock {
	public OxidizedIronCasingStairsBlock() {
		super(() -> Blocks.f_50016_.m_49966_(), BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283916_).m_60918_(SoundType.f_154663_).m_60913_(18f, 21.5f).m_280658_(NoteBlockInstrument.BIT));
	}

	@Override
	public float m_7325_() {
		// Fixed at 21.5, the same as the second number passed to m_60913_.
		return 21.5f;
	}

	@Override
	public boolean m_6724_(BlockState state) {
		// Returns false for every state.
		return false;
	}
}
