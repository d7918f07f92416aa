/*
 * A wall block with the oxidized casing property chain plus a final m_280606_ call, and no
 * behaviour of its own.
 */
package solralor.yourline.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class OxidizedIronCasingWallBlock extends WallBlock {
	public OxidizedIronCasingWallBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283916_).m_60918_(SoundType.f_154663_).m_60913_(18f, 21.5f).m_280658_(NoteBlockInstrument.BIT).m_280606_());
	}
}
