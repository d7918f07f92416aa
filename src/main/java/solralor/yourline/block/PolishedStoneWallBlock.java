/*
 * A wall block with the polished stone property chain plus a final m_280606_ call, and no
 * behaviour of its own.
 */
package solralor.yourline.block;

import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class PolishedStoneWallBlock extends WallBlock {
	public PolishedStoneWallBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283818_).m_60913_(5f, 21.5f).m_280658_(NoteBlockInstrument.BANJO).m_280606_());
	}
}
