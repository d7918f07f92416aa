// Stand-in for Minecraft's TextureAtlasSprite (1.20.1): one named sprite of a texture atlas.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(ResourceLocation name) {
}
