/*
 * A slab block with the same property chain as PolishedStoneBlock and no behaviour beyond the slab
 * parent.
 */
package solralor.yourline.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class PolishedStoneSlabsBlock extends SlabBlock {
	public PolishedStoneSlabsBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283818_).m_60913_(5f, 21.5f).m_280658_(NoteBlockInstrument.BANJO));
	}
}
