// Stand-in for Minecraft's ButtonBlock (1.20.1): a plain block here; the mod only tells it apart by class.
package net.minecraft.world.level.block;

public class ButtonBlock extends Block {
    public ButtonBlock(Properties properties) {
        super(properties);
    }
}
