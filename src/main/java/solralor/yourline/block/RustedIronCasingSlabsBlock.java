/*
 * Configures a slab with a map color, sound type, note instrument and the numbers 1f and 21.5f for
 * m_60913_; all other behavior comes from SlabBlock.
 */
package solralor.yourline.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class RustedIronCasingSlabsBlock extends SlabBlock {

	public RustedIronCasingSlabsBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283750_).m_60918_(SoundType.f_56762_).m_60913_(1f, 21.5f).m_280658_(NoteBlockInstrument.GUITAR));
	}

}
