// Stand-in for Minecraft's ParticleEngine (1.20.1): the providers by particle type, each sprite-based one given the frames
// its definition (assets/<namespace>/particles/<id>.json) lists, and the particles they made.
package net.minecraft.client.particle;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads each sprite-based particle's texture list from the class path when it is registered, binds
 * each texture and wraps the frames in a sprite set for the provider. Later particle requests look
 * up that provider and keep what it makes.
 */
public class ParticleEngine {
    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }

    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    /** The particles made, oldest first. */
    public final List<Particle> particles = new ArrayList<>();

    /** register: a provider that draws with the frames the particle's definition lists; none listed fails the client. */
    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        ResourceLocation id = BuiltInRegistries.PARTICLE_TYPE.getKey(type);
        List<TextureAtlasSprite> frames = new ArrayList<>();
        try (InputStream in = ParticleEngine.class.getClassLoader().getResourceAsStream("assets/" + id.m_135827_() + "/particles/" + id.m_135815_() + ".json")) {
            JsonArray textures = in == null ? new JsonArray() : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("textures");
            for (var texture : textures) {
                ResourceLocation name = new ResourceLocation(texture.getAsString());
                Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation(name.m_135827_(), "textures/particle/" + name.m_135815_() + ".png"));
                frames.add(new TextureAtlasSprite(name));
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        if (frames.isEmpty()) throw new IllegalStateException("Missing texture list for particle " + id);
        providers.put(type, registration.create(new SpriteSet() {
            public TextureAtlasSprite m_5819_(int age, int lifetime) {
                // Frames are spread evenly over the lifetime: with 4 frames and a lifetime of 20,
                // age 10 gives 10 * 3 / 20 = 1, the second frame.
                return frames.get(age * (frames.size() - 1) / lifetime);
            }

            public TextureAtlasSprite m_213979_(RandomSource random) {
                return frames.get(random.m_188503_(frames.size()));
            }
        }));
    }

    /** createParticle: the particle is kept; null where the type has no provider. */
    @SuppressWarnings("unchecked")
    public <T extends ParticleOptions> Particle m_107370_(T options, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
        ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options);
        Particle particle = provider == null ? null : provider.m_6966_(options, level, x, y, z, dx, dy, dz);
        if (particle != null) particles.add(particle);
        return particle;
    }
}
