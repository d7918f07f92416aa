// Stand-in for Minecraft's ChestBlock (1.20.1): a plain block here; the mod only tells it apart by class.
package net.minecraft.world.level.block;

public class ChestBlock extends Block {
    public ChestBlock(Properties properties) {
        super(properties);
    }
}
