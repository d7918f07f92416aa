// Stand-in for Minecraft's MobEffectInstance (1.20.1): an effect on an entity, with its ticks left and level.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private final int amplifier;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    /** getEffect */
    public MobEffect m_19544_() {
        return effect;
    }

    /** tick: false once it has run out. */
    public boolean tick() {
        return --duration > 0;
    }
}
