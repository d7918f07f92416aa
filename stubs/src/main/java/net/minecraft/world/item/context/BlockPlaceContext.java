// Stand-in for Minecraft's BlockPlaceContext (1.20.1): where a block item puts its block: beside the clicked face,
// or in the clicked cell where that is empty.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos pos;

    public BlockPlaceContext(UseOnContext context) {
        super(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_43722_(),
                new net.minecraft.world.phys.BlockHitResult(null, context.m_43719_(), context.m_8083_(), false));
        this.pos = context.m_43725_().m_8055_(context.m_8083_()).m_60795_() ? context.m_8083_() : context.m_8083_().m_121945_(context.m_43719_());
    }

    @Override
    public BlockPos m_8083_() {
        return pos;
    }

    /** canPlace */
    public boolean m_7059_() {
        return m_43725_().m_8055_(pos).m_60795_();
    }

    /** getNearestLookingDirection: the axis direction the player looks along most. */
    public Direction m_7820_() {
        if (m_43723_() == null) return Direction.DOWN;
        var look = m_43723_().m_20154_();
        return Direction.m_122366_(look.f_82479_, look.f_82480_, look.f_82481_);
    }
}
