/*
 * A slab block using the same property chain as the other oxidized iron casing blocks, with no
 * behaviour beyond the slab parent.
 */
package solralor.yourline.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class OxidizedIronCasingSlabsBlock extends SlabBlock {
	public OxidizedIronCasingSlabsBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283916_).m_60918_(SoundType.f_154663_).m_60913_(18f, 21.5f).m_280658_(NoteBlockInstrument.BIT));
	}
}
