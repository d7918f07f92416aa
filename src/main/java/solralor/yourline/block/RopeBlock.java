/*
 * Defines a climbable post-shaped block. The constructor adds two argument-free builder calls,
 * m_60910_ and m_60955_, after the sound and the 0.5 pair. Three overrides then give fixed answers
 * for every state and position, and the shape method returns a thin centred column.
 */
package solralor.yourline.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class RopeBlock extends Block {
	public RopeBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56745_).m_60913_(0.5f, 0.5f).m_60910_().m_60955_());
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// True for every state and position, with no check of the surroundings.
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Returns 0 where the solid blocks in this package return 15.
		return 0;
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The box runs from 7 to 9 on x and z and from 0 to 16 on y. That makes a post two units
		// wide in the middle of the cell, spanning the full height.
		return m_49796_(7, 0, 7, 9, 16, 9);
	}

	// Players climb the rope like a ladder
	@Override
	public boolean isLadder(BlockState state, LevelAccessor world, BlockPos pos, LivingEntity entity) {
		return true;
	}
}
