// Stand-in for Minecraft's ParticleRenderType (1.20.1): how a particle is drawn.
package net.minecraft.client.particle;

public class ParticleRenderType {
    /** PARTICLE_SHEET_TRANSLUCENT */
    public static final ParticleRenderType f_107431_ = new ParticleRenderType();
}
