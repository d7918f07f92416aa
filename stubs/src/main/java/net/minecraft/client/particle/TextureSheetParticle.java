// Stand-in for Minecraft's TextureSheetParticle (1.20.1): a particle drawn with one sprite.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

/**
 * A particle with one sprite, which pickSprite draws at random from a set.
 */
public abstract class TextureSheetParticle extends Particle {
    /** quadSize */
    protected float f_107663_ = 0.1f;
    /** sprite */
    protected TextureAtlasSprite f_108321_;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
        super(level, x, y, z);
    }

    /** setSprite */
    protected void m_108337_(TextureAtlasSprite sprite) {
        f_108321_ = sprite;
    }

    /** pickSprite */
    protected void m_108339_(SpriteSet sprites) {
        m_108337_(sprites.m_213979_(f_107208_.f_46441_));
    }
}
