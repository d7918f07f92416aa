// Stand-in for Minecraft's WallBlock (1.20.1): walls, as plain blocks here.
package net.minecraft.world.level.block;

public class WallBlock extends Block {
    public WallBlock(Properties properties) {
        super(properties);
    }
}
