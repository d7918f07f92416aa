// Stand-in for Minecraft's RenderType (1.20.1): a named way of drawing.
package net.minecraft.client.renderer;

public record RenderType(String name) {
    /** lines */
    public static RenderType m_110504_() {
        return new RenderType("lines");
    }
}
