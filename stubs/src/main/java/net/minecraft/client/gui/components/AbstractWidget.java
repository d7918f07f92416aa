// Stand-in for Minecraft's AbstractWidget (1.20.1): a widget with bounds and a message; a click inside it is taken.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements GuiEventListener {
    private int x, y;
    protected int f_93618_, f_93619_;
    private Component message;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.f_93618_ = width;
        this.f_93619_ = height;
        this.message = message;
    }

    /** getX */
    public int m_252754_() {
        return x;
    }

    /** getY */
    public int m_252907_() {
        return y;
    }

    /** getMessage */
    public Component m_6035_() {
        return message;
    }

    /** setMessage */
    public void m_93666_(Component message) {
        this.message = message;
    }

    /** isMouseOver */
    public boolean m_5953_(double mx, double my) {
        return mx >= x && my >= y && mx < x + f_93618_ && my < y + f_93619_;
    }

    @Override
    public boolean m_6375_(double mx, double my, int button) {
        // Any mouse button counts, with no active or visible check and no click sound, whereas
        // Minecraft's widget takes only a valid button on an active, visible widget.
        if (!m_5953_(mx, my)) return false;
        m_5716_(mx, my);
        return true;
    }

    /** onClick */
    public void m_5716_(double mx, double my) {
    }
}
