// Stand-in for Blaze3D's VertexConsumer: takes vertices one attribute at a time.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public interface VertexConsumer {
    /** vertex: a position put through the matrix. */
    VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z);

    /** uv */
    VertexConsumer m_7421_(float u, float v);

    /** color */
    default VertexConsumer m_6122_(int r, int g, int b, int a) {
        return this;
    }

    /** color */
    default VertexConsumer m_85950_(float r, float g, float b, float a) {
        return this;
    }

    /** overlayCoords */
    default VertexConsumer m_86008_(int overlay) {
        return this;
    }

    /** uv2: the light */
    default VertexConsumer m_85969_(int light) {
        return this;
    }

    /** normal */
    default VertexConsumer m_252939_(org.joml.Matrix3f matrix, float x, float y, float z) {
        return this;
    }

    /** normal */
    default VertexConsumer m_5601_(float x, float y, float z) {
        return this;
    }

    /** endVertex */
    void m_5752_();
}
