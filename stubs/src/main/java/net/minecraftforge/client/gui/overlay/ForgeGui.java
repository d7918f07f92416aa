// Stand-in for Forge's ForgeGui: the in-game GUI, which draws the registered overlays each frame.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.client.gui.GuiGraphics;

import java.util.ArrayList;
import java.util.List;

public class ForgeGui {
    public static final List<IGuiOverlay> OVERLAYS = new ArrayList<>();

    public void render(GuiGraphics graphics, float partialTick, int width, int height) {
        for (IGuiOverlay overlay : OVERLAYS) overlay.render(this, graphics, partialTick, width, height);
    }
}
