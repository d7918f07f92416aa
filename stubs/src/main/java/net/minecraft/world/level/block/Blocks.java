// Stand-in for Minecraft's Blocks (1.20.1): the vanilla blocks the mod and the host name, registered under minecraft ids.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    /** AIR */
    public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_284310_()));

    /** STONE */
    public static final Block f_50069_ = register("stone", new Block(BlockBehaviour.Properties.m_284310_()));
    /** COBBLESTONE */
    public static final Block f_50652_ = register("cobblestone", new Block(BlockBehaviour.Properties.m_284310_()));

    /** BEDROCK */
    public static final Block f_50752_ = register("bedrock", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(-1f, 3600000f)));
    /** Vanilla blocks the mod names (two the breakout leaves, the tab's icon) without showing which they are. */
    public static final Block f_50375_ = new Block(BlockBehaviour.Properties.m_284310_()), f_50272_ = new Block(BlockBehaviour.Properties.m_284310_()),
            f_50440_ = new Block(BlockBehaviour.Properties.m_284310_());

    /** Registers the block and, but for air, its item. */
    private static Block register(String id, Block block) {
        BuiltInRegistries.BLOCK.register(new ResourceLocation(id), block);
        if (!id.equals("air")) BuiltInRegistries.ITEM.register(new ResourceLocation(id), new BlockItem(block, new Item.Properties()));
        return block;
    }
}
