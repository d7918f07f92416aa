// Stand-in for Minecraft's ParticleTypes (1.20.1): the vanilla particles the mod names.
package net.minecraft.core.particles;

public class ParticleTypes {
    /** FLAME */
    public static final SimpleParticleType f_123744_ = new SimpleParticleType(false);
    /** BLOCK */
    public static final ParticleType<BlockParticleOption> f_123794_ = new ParticleType<>(false);
    /** PORTAL */
    public static final SimpleParticleType f_123760_ = new SimpleParticleType(false);
    /** REVERSE_PORTAL */
    public static final SimpleParticleType f_123810_ = new SimpleParticleType(false);
    /** EXPLOSION */
    public static final SimpleParticleType f_123813_ = new SimpleParticleType(false);
    /** two more vanilla particles the breakout shows */
    public static final SimpleParticleType f_123789_ = new SimpleParticleType(false), f_123812_ = new SimpleParticleType(false);
    /** SMOKE */
    public static final SimpleParticleType f_123762_ = new SimpleParticleType(false);
}
