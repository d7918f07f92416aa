// Stand-in for Minecraft's EntityRenderDispatcher (1.20.1): the camera that entity renderers face.
package net.minecraft.client.renderer.entity;

import org.joml.Quaternionf;

public class EntityRenderDispatcher {
    /** cameraOrientation */
    public Quaternionf m_253208_() {
        return new Quaternionf();
    }
}
