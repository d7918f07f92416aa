// Stand-in for Minecraft's LivingEntity (1.20.1): health, the items in hand, effects, hurting and dying (LivingDeathEvent).
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

import java.util.HashMap;
import java.util.Map;

public abstract class LivingEntity extends Entity {
    private float health = 20;
    private boolean dead;
    private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        health = m_21233_();
    }

    /** getMaxHealth: from the attributes the type was given. */
    public float m_21233_() {
        AttributeSupplier attributes = DefaultAttributes.SUPPLIERS.get(m_6095_());
        return attributes == null ? 20 : (float) attributes.m_22245_(Attributes.f_22276_);
    }

    /** getMobType */
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    /** dropCustomDeathLoot */
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
    }

    /** getDeathSound */
    protected SoundEvent m_5592_() {
        return null;
    }

    /** getHealth */
    public float m_21223_() {
        return health;
    }

    /** isDeadOrDying */
    public boolean m_21224_() {
        return health <= 0;
    }

    /** hurt: takes the amount from the health; at none left the entity dies. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_ || dead || m_21224_()) return false;
        health = Math.max(0, health - amount);
        if (m_21224_()) m_6667_(source);
        return true;
    }

    /** die: posts LivingDeathEvent; a cancelled death leaves the entity alive. */
    public void m_6667_(DamageSource source) {
        if (dead) return;
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) {
            if (health <= 0) health = 1;
            return;
        }
        dead = true;
        m_7472_(source, 0, true);
        if (!(this instanceof net.minecraft.world.entity.player.Player)) m_146870_();
    }

    /** addEffect */
    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    /** hasEffect */
    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    /** tick: moves by its motion (no gravity or drag here), and counts its effects down. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        move(m_20184_());
        effects.values().removeIf(e -> !e.tick());
    }

    /** isSpectator */
    public boolean m_5833_() {
        return false;
    }

    /** onClimbable: standing in a block that is a ladder. */
    public boolean m_6147_() {
        BlockPos pos = m_20183_();
        return m_9236_().m_8055_(pos).m_60734_().isLadder(m_9236_().m_8055_(pos), m_9236_(), pos, this);
    }

    /** getItemInHand */
    public ItemStack m_21120_(InteractionHand hand) {
        return hands[hand.ordinal()];
    }

    /** getMainHandItem */
    public ItemStack m_21205_() {
        return m_21120_(InteractionHand.MAIN_HAND);
    }

    /** setItemInHand */
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        hands[hand.ordinal()] = stack;
    }

    /** broadcastBreakEvent: the break animation and sound, shown to nobody here. */
    public void m_21190_(InteractionHand hand) {
    }
}
