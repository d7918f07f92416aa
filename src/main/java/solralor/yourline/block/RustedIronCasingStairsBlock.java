/*
 * Configures a stair with the same property chain as the slab and wall blocks, based on the
 * default state of Blocks.f_50016_.
 */
package solralor.yourline.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class RustedIronCasingStairsBlock extends StairBlock {

	public RustedIronCasingStairsBlock() {
		super(() -> Blocks.f_50016_.m_49966_(), BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283750_).m_60918_(SoundType.f_56762_).m_60913_(1f, 21.5f).m_280658_(NoteBlockInstrument.GUITAR));
	}

	@Override
	public float m_7325_() {
		// Returns the same 21.5f that is passed as the second m_60913_ argument.
		return 21.5f;
	}

	@Override
	public boolean m_6724_(BlockState state) {
		// Answers false for every state.
		return false;
	}
}
