// Stand-in for Minecraft's Clearable (1.20.1): something whose contents can be emptied at once.
package net.minecraft.world;

public interface Clearable {
    /** clearContent */
    void m_6211_();

    /** tryClear */
    static void m_18908_(Object o) {
        if (o instanceof Clearable clearable) clearable.m_6211_();
    }
}
