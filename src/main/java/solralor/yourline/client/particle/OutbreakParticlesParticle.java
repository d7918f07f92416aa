/*
 * Defines a client-only particle that steps through ten sprites of a supplied SpriteSet. The
 * nested provider holds the SpriteSet and hands it to every particle it creates. Each particle
 * keeps the set so that its per-tick update can pick a new sprite. The particle draws at a fixed
 * full brightness and starts with exactly the velocity it was given.
 */
package solralor.yourline.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class OutbreakParticlesParticle extends TextureSheetParticle {

    private final SpriteSet spriteSet;

    /**
     * Factory for the provider that turns each spawn request into one of these particles, all
     * sharing the given sprite set.
     */
    public static OutbreakParticlesParticleProvider provider(SpriteSet spriteSet) {
        return new OutbreakParticlesParticleProvider(spriteSet);
    }

    public static class OutbreakParticlesParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public OutbreakParticlesParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn,
                                       double x, double y, double z,
                                       double xSpeed, double ySpeed, double zSpeed) {
            return new OutbreakParticlesParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    /**
     * The starting sprite comes from m_108339_ on the set before any tick runs; the velocity
     * components are stored as given, since multiplying by 1 changes nothing.
     */
    protected OutbreakParticlesParticle(ClientLevel world, double x, double y, double z,
                                        double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;

        this.m_107250_(0.2F, 0.2F);          // размер частицы
        // Multiplies the value inherited from the superclass constructor by ten.
        this.f_107663_ *= 10.0F;
        this.f_107225_ =  7;
        this.f_107226_ = 0.0F;

        this.f_107219_ = false;

        // начальная скорость
        this.f_107215_ = vx*1;
        this.f_107216_ = vy*1;
        this.f_107217_ = vz*1;

        this.m_108339_(spriteSet);
    }

    /**
     * 0xF000F0 puts 240 into both the low and the high 16-bit halves, and partialTick is ignored,
     * so the returned value never changes.
     */
    @Override
    public int m_6355_(float partialTick) {
        // максимальная яркость
        return 0xF000F0;
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Override
    public void m_5989_() {
        // The base update runs before the sprite is chosen below.
        super.m_5989_();

        // The sprite is only changed while this flag is false.
        if (!this.f_107220_) {
            // простая покадровая анимация по возрасту частицы
            this.m_108337_(this.spriteSet.m_5819_(
                    (this.f_107224_ / 1) % 10 + 1,  // 1 — тиков на кадр
                    10
            ));
        }
    }
}
