// Stand-in for Minecraft's Particle (1.20.1): a client-side particle with its motion and life.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
    protected final ClientLevel f_107208_;
    protected double f_107212_, f_107213_, f_107214_;
    /** xd, yd, zd */
    protected double f_107215_, f_107216_, f_107217_;
    /** hasPhysics */
    protected boolean f_107219_ = true;
    /** removed */
    protected boolean f_107220_;
    /** age, lifetime */
    protected int f_107224_, f_107225_;
    /** gravity */
    protected float f_107226_;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.f_107208_ = level;
        this.f_107212_ = x;
        this.f_107213_ = y;
        this.f_107214_ = z;
        this.f_107225_ = 20;
    }

    /** setSize */
    protected void m_107250_(float width, float height) {
    }

    /** tick: ages and moves; gone once past its lifetime. */
    public void m_5989_() {
        if (f_107224_++ >= f_107225_) {
            f_107220_ = true;
            return;
        }
        f_107216_ -= 0.04 * f_107226_;
        f_107212_ += f_107215_;
        f_107213_ += f_107216_;
        f_107214_ += f_107217_;
    }

    /** getLightColor */
    public int m_6355_(float partialTick) {
        return 0;
    }

    /** getRenderType */
    public abstract ParticleRenderType m_7556_();
}
