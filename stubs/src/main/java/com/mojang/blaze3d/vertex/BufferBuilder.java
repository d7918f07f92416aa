// Stand-in for Blaze3D's BufferBuilder: gathers the transformed vertex positions of a shape.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import org.joml.Vector3f;

import java.util.ArrayList;
import java.util.List;

public class BufferBuilder implements VertexConsumer {
    final List<Vector3f> vertices = new ArrayList<>();

    /** begin */
    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
        vertices.clear();
    }

    @Override
    public VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) {
        vertices.add(matrix.transformPosition(new Vector3f(x, y, z)));
        return this;
    }

    @Override
    public VertexConsumer m_7421_(float u, float v) {
        // Texture coordinates are dropped here, whereas the real builder records them per vertex.
        return this;
    }

    @Override
    public void m_5752_() {
    }
}
