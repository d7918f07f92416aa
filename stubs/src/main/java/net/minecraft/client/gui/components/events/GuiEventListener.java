// Stand-in for Minecraft's GuiEventListener (1.20.1): a part of a screen that takes the mouse and keys.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
    /** mouseClicked: true when it takes the click. */
    default boolean m_6375_(double x, double y, int button) {
        return false;
    }

    /** keyPressed */
    default boolean m_7933_(int key, int scanCode, int modifiers) {
        return false;
    }

    /** charTyped */
    default boolean m_5534_(char c, int modifiers) {
        return false;
    }
}
