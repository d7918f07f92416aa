// Stand-in for Minecraft's DamageSource (1.20.1): what hurt an entity, and who caused it.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final String type;
    private final Entity causing;

    public DamageSource(String type, Entity causing) {
        this.type = type;
        this.causing = causing;
    }

    /** getEntity: the entity that caused it, or null. */
    public Entity m_7639_() {
        return causing;
    }

    /** getMsgId */
    public String m_19385_() {
        return type;
    }
}
