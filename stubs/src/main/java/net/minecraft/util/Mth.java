// Stand-in for Minecraft's Mth (1.20.1): maths helpers.
package net.minecraft.util;

public class Mth {
    /** lerp */
    public static double m_14139_(double delta, double start, double end) {
        return start + delta * (end - start);
    }
}
