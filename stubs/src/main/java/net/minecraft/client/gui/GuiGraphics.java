// Stand-in for Minecraft's GuiGraphics (1.20.1): draws nothing, but keeps a record of each call a test can read.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.resources.ResourceLocation;
import org.joml.Vector3f;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
    /** What was drawn, one line a call, e.g. "blit yourline:textures/a.png 10 20 16 16". */
    public final List<String> drawn = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    /** pose */
    public PoseStack m_280168_() {
        return pose;
    }

    /** renderOutline */
    public void m_280637_(int x, int y, int width, int height, int color) {
        // Only the shape is recorded, and the colour is dropped.
        drawn.add("outline " + x + " " + y + " " + width + " " + height);
    }

    /** drawString */
    public int m_280430_(Font font, net.minecraft.network.chat.Component text, int x, int y, int color) {
        return m_280056_(font, text.getString(), x, y, color, true);
    }

    /** drawString */
    public int m_280614_(Font font, net.minecraft.network.chat.Component text, int x, int y, int color, boolean shadow) {
        return m_280056_(font, text.getString(), x, y, color, shadow);
    }

    /** drawCenteredString */
    public void m_280137_(Font font, String text, int x, int y, int color) {
        m_280056_(font, text, x - font.m_92895_(text) / 2, y, color, true);
    }

    /** renderTooltip */
    public void m_280557_(Font font, net.minecraft.network.chat.Component text, int x, int y) {
        drawn.add("tooltip " + text.getString() + " " + x + " " + y);
    }

    /** drawString */
    public int m_280488_(Font font, String text, int x, int y, int color) {
        return m_280056_(font, text, x, y, color, true);
    }

    /** blit */
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
        RenderSystem.setShaderTexture(0, texture);
        // Blit and fill record the given coordinates without the pose's transform, and u, v and
        // the texture size go unrecorded, whereas Minecraft draws all of these through the pose.
        drawn.add("blit " + texture + " " + x + " " + y + " " + width + " " + height);
    }

    /** fill */
    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        drawn.add("fill " + x1 + " " + y1 + " " + x2 + " " + y2 + " " + Integer.toHexString(color));
    }

    /** drawString: recorded where it lands in the window, after the pose's transform. */
    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        Vector3f at = pose.m_85850_().m_252922_().transformPosition(new Vector3f(x, y, 0));
        // Colour and shadow are not recorded.
        drawn.add("text " + text + " " + Math.round(at.x) + " " + Math.round(at.y));
        return x + font.m_92895_(text);
    }
}
