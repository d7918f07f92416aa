// Stand-in for Blaze3D's PoseStack: a stack of JOML transforms.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Deque<Matrix4f> stack = new ArrayDeque<>();

    public PoseStack() {
        stack.push(new Matrix4f());
    }

    /** pushPose */
    public void m_85836_() {
        stack.push(new Matrix4f(stack.peek()));
    }

    /** popPose */
    public void m_85849_() {
        stack.pop();
    }

    /** translate */
    public void m_252880_(float x, float y, float z) {
        stack.peek().translate(x, y, z);
    }

    /** translate */
    public void m_85837_(double x, double y, double z) {
        m_252880_((float) x, (float) y, (float) z);
    }

    /** scale */
    public void m_85841_(float x, float y, float z) {
        stack.peek().scale(x, y, z);
    }

    /** mulPose */
    public void m_252781_(Quaternionf rotation) {
        stack.peek().rotate(rotation);
    }

    /** last */
    public Pose m_85850_() {
        return new Pose(stack.peek());
    }

    public record Pose(Matrix4f matrix) {
        /** pose */
        public Matrix4f m_252922_() {
            return matrix;
        }

        /** normal */
        public org.joml.Matrix3f m_252943_() {
            // Computed from the pose on every call, whereas the real Pose keeps its own normal
            // matrix, updated by scale and rotation.
            return new org.joml.Matrix3f(matrix).invert().transpose();
        }
    }
}
