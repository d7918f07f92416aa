// Stand-in for Minecraft's DispenserBlock (1.20.1): a plain block here; the mod only tells it apart by class.
package net.minecraft.world.level.block;

public class DispenserBlock extends Block {
    public DispenserBlock(Properties properties) {
        super(properties);
    }
}
