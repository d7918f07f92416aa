/*
 * A plain block with the pair 1 and 10 in m_60913_, identical in code to FatherBlock; its m_7753_
 * gives 15 for every state and position.
 */
package solralor.yourline.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class LasCadenasBlock extends Block {
	public LasCadenasBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 10f));
	}

	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}
