/*
 * A block that shows six extra tooltip lines and whose m_7753_ gives 15 for every state. On each
 * m_6861_ call where world.m_277086_(pos) is above zero, it runs LimiterTikProcedure at its
 * coordinates.
 */
package solralor.yourline.block;

import solralor.yourline.procedures.LimiterTikProcedure;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public class LimiterBlock extends Block {
	public LimiterBlock() {
		// Its push reaction is PushReaction.BLOCK, unlike the plain casing blocks in this package.
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283828_).m_60918_(SoundType.f_154663_).m_60913_(2.7f, 10f).m_278166_(PushReaction.BLOCK).m_280658_(NoteBlockInstrument.FLUTE));
	}

	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter level, List<Component> list, TooltipFlag flag) {
		// The parent's lines go in first, then keys description_0 to description_5 in that order,
		// so the tooltip order follows the key numbers.
		super.m_5871_(itemstack, level, list, flag);
		list.add(Component.m_237115_("block.yourline.limiter.description_0"));
		list.add(Component.m_237115_("block.yourline.limiter.description_1"));
		list.add(Component.m_237115_("block.yourline.limiter.description_2"));
		list.add(Component.m_237115_("block.yourline.limiter.description_3"));
		list.add(Component.m_237115_("block.yourline.limiter.description_4"));
		list.add(Component.m_237115_("block.yourline.limiter.description_5"));
	}

	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}

	// Runs the limiter logic whenever a neighbour update arrives while powered
	@Override
	public void m_6861_(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		// The parent handling runs before the check. A reading of 0 does nothing more, while any
		// positive reading, such as 1 or 15, calls the procedure. It is called again on every
		// later call that still reads above zero.
		super.m_6861_(blockstate, world, pos, neighborBlock, fromPos, moving);
		if (world.m_277086_(pos) > 0)
			LimiterTikProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
