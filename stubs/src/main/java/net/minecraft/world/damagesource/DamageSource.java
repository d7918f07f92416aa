// Stand-in for Minecraft's DamageSource (1.20.1): what kind of damage, what dealt it and who caused it.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final ResourceKey<DamageType> type;
    private final Entity direct;
    private final Entity causing;

    public DamageSource(ResourceKey<DamageType> type, Entity direct, Entity causing) {
        this.type = type;
        this.direct = direct;
        this.causing = causing;
    }

    /** getEntity: the entity that caused it, or null. */
    public Entity m_7639_() {
        return causing;
    }

    /** getDirectEntity: the entity that dealt it (a projectile, say), or null. */
    public Entity m_7640_() {
        return direct;
    }

    /** is */
    public boolean m_276093_(ResourceKey<DamageType> key) {
        return type.equals(key);
    }
}
