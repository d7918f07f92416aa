// Stand-in for Minecraft's DamageSources (1.20.1): a level's damage-source factory.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    /** source: of the given kind, from nobody. */
    public DamageSource m_269079_(net.minecraft.resources.ResourceKey<DamageType> type) {
        return new DamageSource(type, null, null);
    }

    /** mobAttack */
    public DamageSource m_269333_(LivingEntity mob) {
        return new DamageSource(DamageTypes.MOB_ATTACK, mob, mob);
    }

    /** thrown: by a projectile, caused by its owner. */
    public DamageSource m_269390_(Entity projectile, Entity owner) {
        return new DamageSource(DamageTypes.THROWN, projectile, owner);
    }

    /** A source of its own kind, which the mod hurts players at the breakout's core with. */
    public DamageSource m_269425_() {
        return m_269079_(DamageTypes.CORE);
    }

    /** generic */
    public DamageSource m_269264_() {
        return m_269079_(DamageTypes.GENERIC);
    }
}
