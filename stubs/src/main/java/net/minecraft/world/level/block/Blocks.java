// Stand-in for Minecraft's Blocks (1.20.1): the vanilla blocks the mod and the host name, registered under minecraft ids.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    /** AIR */
    public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_284310_()));

    private static Block register(String id, Block block) {
        BuiltInRegistries.BLOCK.register(new ResourceLocation(id), block);
        return block;
    }
}
