// Stand-in for Minecraft's AnvilBlock (1.20.1): a plain block here; the mod only tells it apart by class.
package net.minecraft.world.level.block;

public class AnvilBlock extends Block {
    public AnvilBlock(Properties properties) {
        super(properties);
    }
}
