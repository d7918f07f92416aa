// Stand-in for Minecraft's DamageSources (1.20.1): a level's damage-source factory.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    /** playerAttack */
    public DamageSource m_269075_(Player player) {
        return new DamageSource("player", player);
    }

    /** mobAttack */
    public DamageSource m_269333_(LivingEntity mob) {
        return new DamageSource("mob", mob);
    }

    /** thrown: by a projectile, caused by its owner. */
    public DamageSource m_269390_(Entity projectile, Entity owner) {
        return new DamageSource("thrown", owner);
    }

    /** generic */
    public DamageSource m_269264_() {
        return new DamageSource("generic", null);
    }
}
