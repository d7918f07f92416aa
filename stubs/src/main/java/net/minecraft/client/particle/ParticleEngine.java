// Stand-in for Minecraft's ParticleEngine (1.20.1): the providers by particle type, and the particles they made.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

import java.util.HashMap;
import java.util.Map;

public class ParticleEngine {
    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }

    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();

    /** register: the sprite set holds the type's frames, named after its id and numbered from 1. */
    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        ResourceLocation id = BuiltInRegistries.PARTICLE_TYPE.getKey(type);
        providers.put(type, registration.create(new SpriteSet() {
            public TextureAtlasSprite m_5819_(int age, int lifetime) {
                return new TextureAtlasSprite(new ResourceLocation(id.m_135827_(), id.m_135815_() + "_" + Math.max(1, age)));
            }

            public TextureAtlasSprite m_213979_(RandomSource random) {
                return m_5819_(1, 1);
            }
        }));
    }

    /** createParticle: null where the type has no provider. */
    @SuppressWarnings("unchecked")
    public <T extends ParticleOptions> Particle m_107370_(T options, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
        ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options);
        return provider == null ? null : provider.m_6966_(options, level, x, y, z, dx, dy, dz);
    }
}
