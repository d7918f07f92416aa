// Stand-in for Minecraft's ProjectileUtil (1.20.1): what a projectile meets on this tick's move.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import java.util.function.Predicate;

public class ProjectileUtil {
    /** getHitResultOnMoveVector: the first block on the way, unless an entity the filter takes is met before it. */
    public static HitResult m_278158_(Entity projectile, Predicate<Entity> filter) {
        Vec3 from = projectile.m_20182_(), to = from.m_82549_(projectile.m_20184_());
        BlockHitResult block = projectile.m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, projectile));
        Vec3 end = block.m_6662_() == HitResult.Type.BLOCK ? block.m_82450_() : to;
        Entity nearest = null;
        double best = Double.MAX_VALUE;
        int steps = (int) Math.ceil(end.m_82554_(from) * 4) + 1;
        for (Entity e : projectile.m_9236_().m_45933_(projectile, projectile.m_20191_().expandTowards(end.m_82546_(from)).m_82400_(1))) {
            if (!filter.test(e)) continue;
            for (int i = 0; i <= steps; i++) {
                Vec3 at = from.m_82549_(end.m_82546_(from).m_82490_((double) i / steps));
                // Samples points; Minecraft clips the segment against each inflated box exactly.
                if (e.m_20191_().m_82400_(0.3).m_82393_(at.f_82479_, at.f_82480_, at.f_82481_)) {
                    if (at.m_82554_(from) < best) {
                        best = at.m_82554_(from);
                        nearest = e;
                    }
                    break;
                }
            }
        }
        // Location is the entity's position, not the path's meeting point as in Minecraft.
        return nearest != null ? new EntityHitResult(nearest, nearest.m_20182_()) : block;
    }
}
