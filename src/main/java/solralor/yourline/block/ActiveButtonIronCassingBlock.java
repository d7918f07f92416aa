/*
 * Pressed form of the iron-cassing button. It inherits the shape, placement and use behaviour of
 * ButtonIronCassingBlock, and adds a signal source whose m_6378_ returns 15 for any side.
 * Pick-block gives the unpressed button.
 */
package solralor.yourline.block;

import solralor.yourline.init.YourlineModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;

/**
 * The pressed iron-cassing button: the same block, giving a full signal on every side.
 */
public class ActiveButtonIronCassingBlock extends ButtonIronCassingBlock {
	@Override
	public boolean m_7899_(BlockState state) {
		return true;
	}

	@Override
	public int m_6378_(BlockState blockstate, BlockGetter blockAccess, BlockPos pos, Direction side) {
		return 15;
	}

	@Override
	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		// Pick-block yields BUTTON_IRON_CASSING, so this pressed form never comes back as its own
		// stack this way.
		return new ItemStack(YourlineModBlocks.BUTTON_IRON_CASSING.get());
	}
}
