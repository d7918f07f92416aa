// Stand-in for Minecraft's Mth (1.20.1): maths helpers.
package net.minecraft.util;

/**
 * sin and cos here are exact, unlike Minecraft's lookup table.
 */
public class Mth {
    /** sin */
    public static float m_14031_(float value) {
        return (float) Math.sin(value);
    }

    /** cos */
    public static float m_14089_(float value) {
        return (float) Math.cos(value);
    }

    /** sqrt */
    public static float m_14116_(float value) {
        return (float) Math.sqrt(value);
    }

    /** lerp */
    public static double m_14139_(double delta, double start, double end) {
        return start + delta * (end - start);
    }
}
