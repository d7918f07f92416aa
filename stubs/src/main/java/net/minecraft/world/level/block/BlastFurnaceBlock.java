// Stand-in for Minecraft's BlastFurnaceBlock (1.20.1): a plain block here; the mod only tells it apart by class.
package net.minecraft.world.level.block;

public class BlastFurnaceBlock extends Block {
    public BlastFurnaceBlock(Properties properties) {
        super(properties);
    }
}
