// Stand-in for Minecraft's TextureManager (1.20.1): loads a texture when it is first bound; one that is not on the class
// path (the game's own, under minecraft, aside) is recorded as missing, where the game shows its missing-texture image.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

import java.util.LinkedHashSet;
import java.util.Set;

public class TextureManager {
    /** The textures bound that could not be loaded. */
    public final Set<ResourceLocation> missing = new LinkedHashSet<>();

    /** getTexture */
    public void m_118506_(ResourceLocation location) {
        if (!location.m_135827_().equals("minecraft")
                && TextureManager.class.getClassLoader().getResource("assets/" + location.m_135827_() + "/" + location.m_135815_()) == null)
            missing.add(location);
    }
}
