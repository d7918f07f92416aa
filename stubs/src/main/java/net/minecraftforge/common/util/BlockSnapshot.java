// Stand-in for Forge's BlockSnapshot: a block as it was at a position.
package net.minecraftforge.common.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public record BlockSnapshot(BlockPos pos, BlockState state) {
    public BlockPos getPos() {
        return pos;
    }
}
