/*
 * A stair block with the casing property chain, built on the default state of Blocks.f_50016_,
 * which is given through a supplier.
 */
package solralor.yourline.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class IronCasingStairsBlock extends StairBlock {
	public IronCasingStairsBlock() {
		super(() -> Blocks.f_50016_.m_49966_(), BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283906_).m_60918_(SoundType.f_56743_).m_60913_(8f, 21.5f).m_280658_(NoteBlockInstrument.CHIME));
	}

	@Override
	public float m_7325_() {
		// Matches the second value given to m_60913_ in the constructor.
		return 21.5f;
	}

	@Override
	public boolean m_6724_(BlockState state) {
		// Returns false whatever the state, so no state of these stairs is marked by m_6724_.
		return false;
	}
}
