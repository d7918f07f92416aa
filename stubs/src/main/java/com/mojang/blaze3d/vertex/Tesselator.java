// Stand-in for Blaze3D's Tesselator: draws nothing; each end() records the shape with the texture and alpha set then.
package com.mojang.blaze3d.vertex;

import com.mojang.blaze3d.systems.RenderSystem;
import net.minecraft.resources.ResourceLocation;
import org.joml.Vector3f;

import java.util.ArrayList;
import java.util.List;

public class Tesselator {
    public record Draw(ResourceLocation texture, float alpha, List<Vector3f> vertices) {
    }

    private static final Tesselator INSTANCE = new Tesselator();
    /** Every shape ended, oldest first. */
    public static final List<Draw> DRAWN = new ArrayList<>();
    private final BufferBuilder builder = new BufferBuilder();

    /** getInstance */
    public static Tesselator m_85913_() {
        return INSTANCE;
    }

    /** getBuilder */
    public BufferBuilder m_85915_() {
        return builder;
    }

    /** end */
    public void m_85914_() {
        DRAWN.add(new Draw(RenderSystem.shaderTexture(), RenderSystem.shaderAlpha(), List.copyOf(builder.vertices)));
        builder.vertices.clear();
    }
}
