// Stand-in for Minecraft's LecternBlock (1.20.1): a plain block here; the mod only tells it apart by class.
package net.minecraft.world.level.block;

public class LecternBlock extends Block {
    public LecternBlock(Properties properties) {
        super(properties);
    }
}
