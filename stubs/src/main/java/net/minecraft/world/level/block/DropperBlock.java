// Stand-in for Minecraft's DropperBlock (1.20.1): a plain block here; the mod only tells it apart by class.
package net.minecraft.world.level.block;

public class DropperBlock extends DispenserBlock {
    public DropperBlock(Properties properties) {
        super(properties);
    }
}
