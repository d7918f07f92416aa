// Stand-in for Blaze3D's RenderSystem: render state, kept only as far as a recorded draw reads it (nothing is drawn).
package com.mojang.blaze3d.systems;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

import java.util.function.Supplier;

public class RenderSystem {
    private static ResourceLocation texture;
    private static float alpha = 1;

    public static void setShaderColor(float r, float g, float b, float a) {
        alpha = a;
    }

    public static float shaderAlpha() {
        return alpha;
    }

    /** Binds the texture, loaded through the client's texture manager. */
    public static void setShaderTexture(int unit, ResourceLocation location) {
        Minecraft.m_91087_().m_91097_().m_118506_(location);
        texture = location;
    }

    public static ResourceLocation shaderTexture() {
        return texture;
    }

    public static void setShader(Supplier<?> shader) {
    }

    public static void enableDepthTest() {
    }

    public static void disableDepthTest() {
    }

    public static void depthMask(boolean mask) {
    }

    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void defaultBlendFunc() {
    }
}
