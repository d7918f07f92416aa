// Stand-in for Minecraft's AxeItem (1.20.1): axes, which strip blocks.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class AxeItem extends DiggerItem {
    public AxeItem(Properties properties) {
        super(properties);
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction action) {
        // Only stripping counts here; Forge's AxeItem reports all its default axe actions,
        // including digging, scraping and wax removal.
        return action == ToolActions.AXE_STRIP;
    }

    /** useOn: strips the block to what its getToolModifiedState names, wearing the axe by one. */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState stripped = level.m_8055_(pos).getToolModifiedState(context, ToolActions.AXE_STRIP, false);
        if (stripped == null) return InteractionResult.PASS;
        level.m_7731_(pos, stripped, 11);
        if (context.m_43723_() != null) context.m_43722_().m_41622_(1, context.m_43723_(), p -> p.m_21190_(context.m_43724_()));
        return InteractionResult.SUCCESS;
    }
}
