// Stand-in for Minecraft's BarrelBlock (1.20.1): a plain block here; the mod only tells it apart by class.
package net.minecraft.world.level.block;

public class BarrelBlock extends Block {
    public BarrelBlock(Properties properties) {
        super(properties);
    }
}
