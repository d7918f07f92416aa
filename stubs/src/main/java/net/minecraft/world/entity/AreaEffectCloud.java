// Stand-in for Minecraft's AreaEffectCloud (1.20.1): a lingering cloud of a potion.
package net.minecraft.world.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class AreaEffectCloud extends Entity {
    protected AreaEffectCloud(EntityType<? extends AreaEffectCloud> type, Level level) {
        super(type, level);
    }
}
