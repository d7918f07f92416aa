// Stand-in for Minecraft's RenderType (1.20.1): a named way of drawing.
package net.minecraft.client.renderer;

public record RenderType(String name) {
    /** a translucent effect layer the mod draws its swirl with */
    public static RenderType m_173239_() {
        return new RenderType("m_173239_");
    }

    /** a second translucent effect layer the mod draws its core with */
    public static RenderType m_173242_() {
        return new RenderType("m_173242_");
    }

    /** lines */
    public static RenderType m_110504_() {
        return new RenderType("lines");
    }
}
