/*
 * A plain block with the pair 1 and 10 in m_60913_ that adds one OUTBREAK_PARTICLES particle per
 * m_214162_ call.
 */
package solralor.yourline.block;

import solralor.yourline.init.YourlineModParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class OutbreakBlock extends Block {
	public OutbreakBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 10f));
	}

	// The client shows the outbreak's particles rising from the block
	@Override
	public void m_214162_(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		super.m_214162_(blockstate, world, pos, random);
		// x and z are offset by random.m_188501_(), y sits one above the block, and the speed is
		// 0.05 upward. For example, pos (10, 64, -3) with draws 0.25 and 0.5 gives (10.25, 65.0,
		// -2.5).
		world.m_7106_(YourlineModParticleTypes.OUTBREAK_PARTICLES.get(), pos.m_123341_() + random.m_188501_(), pos.m_123342_() + 1.0, pos.m_123343_() + random.m_188501_(), 0, 0.05, 0);
	}
}
