package solralor.yourline.client;

import net.minecraft.client.gui.GuiGraphics;

/**
 * The claim screen's background: a dark sky with a few stars that drift with time.
 */
public class CosmicBg {
	public static void render(GuiGraphics g, int w, int h, long millis) {
		g.m_280509_(0, 0, w, h, 0xFF05060F);
		for (int i = 0; i < 24; i++) {
			int x = (int) ((i * 73L + millis / 50) % Math.max(1, w));
			int y = (int) ((i * 151L) % Math.max(1, h));
			g.m_280509_(x, y, x + 1, y + 1, 0xFFFFFFFF);
		}
	}
}
