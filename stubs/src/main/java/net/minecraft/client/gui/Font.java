// Stand-in for Minecraft's Font (1.20.1): text widths, six pixels a character.
package net.minecraft.client.gui;

public class Font {
    /** lineHeight */
    public final int f_92713_ = 9;

    /** width */
    public int m_92895_(String text) {
        return text.length() * 6;
    }
}
