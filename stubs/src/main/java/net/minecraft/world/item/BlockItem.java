// Stand-in for Minecraft's BlockItem (1.20.1): the item of a block; using it on a block places the block (then
// BlockEvent.EntityPlaceEvent).
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        f_41373_.put(block, this);
    }

    /** getBlock */
    public Block m_40614_() {
        return block;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        BlockPlaceContext place = new BlockPlaceContext(context);
        if (!place.m_7059_()) return InteractionResult.FAIL;
        BlockState state = block.m_5573_(place);
        Level level = place.m_43725_();
        // No place sound, game event or block entity data from the stack follows a placement here,
        // unlike Minecraft's BlockItem.
        if (state == null || !level.m_7731_(place.m_8083_(), state, 11)) return InteractionResult.FAIL;
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, place.m_8083_(), state, place.m_43723_()))) {
            level.m_7731_(place.m_8083_(), Blocks.f_50016_.m_49966_(), 11);
            return InteractionResult.FAIL;
        }
        if (place.m_43723_() == null || !place.m_43723_().m_7500_()) place.m_43722_().m_41774_(1);
        return InteractionResult.SUCCESS;
    }
}
