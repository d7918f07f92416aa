// Stand-in for Minecraft's Screen (1.20.1): a titled screen, given the window size on init (then ScreenEvent.Init.Post),
// that holds its widgets and passes clicks and keys to them.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

import java.util.ArrayList;
import java.util.List;

public abstract class Screen {
    /** title */
    protected final Component f_96539_;
    /** minecraft */
    protected Minecraft f_96541_;
    /** font */
    protected Font f_96547_;
    /** width, height */
    public int f_96543_, f_96544_;
    private final List<GuiEventListener> children = new ArrayList<>();

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    /** init(Minecraft, width, height) */
    public final void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        children.clear();
        m_7856_();
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(this, children::add));
    }

    /** addRenderableWidget */
    protected <T extends GuiEventListener> T m_142416_(T widget) {
        children.add(widget);
        return widget;
    }

    /** addWidget */
    protected <T extends GuiEventListener> T m_7787_(T widget) {
        return m_142416_(widget);
    }

    /** children */
    public List<GuiEventListener> m_6702_() {
        return children;
    }

    /** mouseScrolled */
    public boolean m_6050_(double x, double y, double delta) {
        return false;
    }

    /** mouseClicked: the first child, in the order added, that takes the click. */
    public boolean m_6375_(double x, double y, int button) {
        for (GuiEventListener child : List.copyOf(children)) if (child.m_6375_(x, y, button)) return true;
        return false;
    }

    /** init */
    protected void m_7856_() {
    }

    /** render: the widgets. */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }

    /** renderBackground */
    public void m_280273_(GuiGraphics graphics) {
        graphics.m_280509_(0, 0, f_96543_, f_96544_, 0xC0101010);
    }

    /** isPauseScreen */
    public boolean m_7043_() {
        return true;
    }

    /** keyPressed: Escape closes the screen; other keys go to the widgets. */
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        if (key == 256) {
            m_7379_();
            return true;
        }
        for (GuiEventListener child : List.copyOf(children)) if (child.m_7933_(key, scanCode, modifiers)) return true;
        return false;
    }

    /** charTyped */
    public boolean m_5534_(char c, int modifiers) {
        for (GuiEventListener child : List.copyOf(children)) if (child.m_5534_(c, modifiers)) return true;
        return false;
    }

    /** onClose */
    public void m_7379_() {
        f_96541_.m_91152_(null);
    }

    /** removed */
    public void m_7861_() {
    }
}
