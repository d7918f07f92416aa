// Stand-in for Minecraft's KeyMapping (1.20.1): a named key binding (a key code, or a mouse button for use and
// attack) and whether it is down.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraftforge.client.settings.KeyConflictContext;

public class KeyMapping {
    private final String name;
    private final int key;
    private final String category;
    private boolean down;
    private int clicks;

    private final KeyConflictContext context;

    public KeyMapping(String name, int key, String category) {
        this(name, KeyConflictContext.UNIVERSAL, InputConstants.Type.MOUSE, key, category);
    }

    /** Forge's constructor: active only in its context. */
    public KeyMapping(String name, KeyConflictContext context, InputConstants.Type type, int key, String category) {
        this.name = name;
        this.context = context;
        this.key = key;
        this.category = category;
    }

    public boolean isActive() {
        return context.isActive();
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
