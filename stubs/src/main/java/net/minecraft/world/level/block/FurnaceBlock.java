// Stand-in for Minecraft's FurnaceBlock (1.20.1): a plain block here; the mod only tells it apart by class.
package net.minecraft.world.level.block;

public class FurnaceBlock extends Block {
    public FurnaceBlock(Properties properties) {
        super(properties);
    }
}
