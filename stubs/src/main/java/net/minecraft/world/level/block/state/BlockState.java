// Stand-in for Minecraft's BlockState (1.20.1): one state of a block.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    /** getBlock */
    public Block m_60734_() {
        return block;
    }

    /** isAir */
    public boolean m_60795_() {
        return block == Blocks.f_50016_;
    }

    /** Forge's getExpDrop */
    public int getExpDrop(LevelAccessor level, RandomSource random, BlockPos pos, int fortune, int silkTouch) {
        return block.getExpDrop(this, level, random, pos, fortune, silkTouch);
    }

    @Override
    public String toString() {
        return "Block{" + block + "}";
    }
}
