// Stand-in for Minecraft's Mob (1.20.1): a living entity of the world's mobs.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    /** xpReward */
    protected int f_21364_;
    private boolean noAi, persistent;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        m_8099_();
    }

    /** createMobAttributes */
    public static AttributeSupplier.Builder m_21552_() {
        // The real builder adds more attributes, such as armor.
        return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22277_, 16);
    }

    /** registerGoals */
    protected void m_8099_() {
    }

    /** setMaxUpStep */
    public void m_274367_(float height) {
    }

    /** setNoAi */
    public void m_21557_(boolean value) {
        noAi = value;
    }

    /** setPersistenceRequired */
    public void m_21530_() {
        persistent = true;
    }

    /** removeWhenFarAway */
    public boolean m_6785_(double distance) {
        // Real Mob always returns true; here persistence makes it false.
        return !persistent;
    }

    /** getAmbientSound */
    public SoundEvent m_7515_() {
        return null;
    }
}
