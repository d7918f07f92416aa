// Stand-in for Minecraft's KeyMapping (1.20.1): a named key binding (a key code, or a mouse button for use and
// attack) and whether it is down.
package net.minecraft.client;

public class KeyMapping {
    private final String name;
    private final int key;
    private final String category;
    private boolean down;
    private int clicks;

    public KeyMapping(String name, int key, String category) {
        this.name = name;
        this.key = key;
        this.category = category;
    }

    /** getName */
    public String m_90860_() {
        return name;
    }

    /** getCategory */
    public String m_90858_() {
        return category;
    }

    public int mouseButton() {
        return key;
    }

    public int keyCode() {
        return key;
    }

    /** isDown */
    public boolean m_90857_() {
        return down;
    }

    /** setDown */
    public void m_7249_(boolean value) {
        if (value && !down) clicks++;
        down = value;
    }

    /** consumeClick */
    public boolean m_90859_() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }
}
