// Stand-in for Minecraft's EditBox (1.20.1): a text field; a click focuses it, typed characters go in while focused,
// Backspace takes the last one out.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

/**
 * A text field that takes focus on a click inside it, appends typed characters while focused and
 * removes the last one on key 259.
 */
public class EditBox extends AbstractWidget {
    private String value = "";
    private int maxLength = 32;
    private boolean focused;
    private Component hint;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
    }

    /** setMaxLength */
    public void m_94199_(int length) {
        // Unlike Minecraft, which also cuts a current value longer than the new limit, this stub
        // only stores the limit.
        maxLength = length;
    }

    /** setHint */
    public void m_257771_(Component hint) {
        this.hint = hint;
    }

    /** setBordered */
    public void m_94182_(boolean bordered) {
    }

    /** isFocused */
    public boolean m_93696_() {
        return focused;
    }

    /** getValue */
    public String m_94155_() {
        return value;
    }

    /** setValue */
    public void m_94144_(String text) {
        value = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    @Override
    public boolean m_6375_(double mx, double my, int button) {
        focused = m_5953_(mx, my);
        return focused;
    }

    @Override
    public boolean m_5534_(char c, int modifiers) {
        if (!focused) return false;
        m_94144_(value + c);
        return true;
    }

    @Override
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        if (!focused || key != 259 || value.isEmpty()) return false;
        value = value.substring(0, value.length() - 1);
        return true;
    }
}
