// Stand-in for Minecraft's BeaconBlock (1.20.1): a plain block here; the mod only tells it apart by class.
package net.minecraft.world.level.block;

public class BeaconBlock extends Block {
    public BeaconBlock(Properties properties) {
        super(properties);
    }
}
