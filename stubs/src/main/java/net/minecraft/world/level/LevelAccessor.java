// Stand-in for Minecraft's LevelAccessor (1.20.1): the world as procedures and events see it.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor {
    /** getBlockState: air where nothing is set. */
    BlockState m_8055_(BlockPos pos);

    /** setBlock; flags 1 notifies neighbours, 2 sends to clients. */
    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    /** isClientSide */
    boolean m_5776_();
}
