// Stand-in for Minecraft's LevelChunkSection (1.20.1): the 16x16x16 block states of one section (air where unset).
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class LevelChunkSection {
    private BlockState[] states;

    /** getBlockState */
    public BlockState m_62982_(int x, int y, int z) {
        BlockState s = states == null ? null : states[index(x, y, z)];
        return s == null ? Blocks.f_50016_.m_49966_() : s;
    }

    /** setBlockState: answers the state it replaced. */
    public BlockState m_62991_(int x, int y, int z, BlockState state, boolean useLocks) {
        BlockState old = m_62982_(x, y, z);
        if (states == null) states = new BlockState[4096];
        states[index(x, y, z)] = state;
        return old;
    }

    /** acquire: the lock around a series of writes (no other thread writes here). */
    public void m_62981_() {
    }

    /** release */
    public void m_63006_() {
    }

    private static int index(int x, int y, int z) {
        return (y & 15) << 8 | (z & 15) << 4 | x & 15;
    }
}
