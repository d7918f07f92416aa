// Stand-in for Minecraft's TrappedChestBlock (1.20.1): a plain block here; the mod only tells it apart by class.
package net.minecraft.world.level.block;

public class TrappedChestBlock extends ChestBlock {
    public TrappedChestBlock(Properties properties) {
        super(properties);
    }
}
