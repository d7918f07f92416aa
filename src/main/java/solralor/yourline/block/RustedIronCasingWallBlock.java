/*
 * Configures a wall with the slab block's property chain plus one extra m_280606_ call; all other
 * behavior is inherited from WallBlock.
 */
package solralor.yourline.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class RustedIronCasingWallBlock extends WallBlock {

	public RustedIronCasingWallBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283750_).m_60918_(SoundType.f_56762_).m_60913_(1f, 21.5f).m_280658_(NoteBlockInstrument.GUITAR).m_280606_());
	}

}
