// Stand-in for Minecraft's StairBlock (1.20.1): stairs made after a base state, as plain blocks here.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

import java.util.function.Supplier;

public class StairBlock extends Block {
    public StairBlock(Supplier<BlockState> baseState, Properties properties) {
        super(properties);
    }
}
