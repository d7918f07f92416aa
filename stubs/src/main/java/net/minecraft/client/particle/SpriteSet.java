// Stand-in for Minecraft's SpriteSet (1.20.1): the frames of an animated particle.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

public interface SpriteSet {
    /** get: the frame for this point of the particle's life. */
    TextureAtlasSprite m_5819_(int age, int lifetime);

    /** get: a random frame. */
    TextureAtlasSprite m_213979_(RandomSource random);
}
