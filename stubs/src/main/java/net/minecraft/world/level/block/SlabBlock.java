// Stand-in for Minecraft's SlabBlock (1.20.1): slabs, as plain blocks here.
package net.minecraft.world.level.block;

public class SlabBlock extends Block {
    public SlabBlock(Properties properties) {
        super(properties);
    }
}
