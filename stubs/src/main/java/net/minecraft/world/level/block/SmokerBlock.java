// Stand-in for Minecraft's SmokerBlock (1.20.1): a plain block here; the mod only tells it apart by class.
package net.minecraft.world.level.block;

public class SmokerBlock extends Block {
    public SmokerBlock(Properties properties) {
        super(properties);
    }
}
