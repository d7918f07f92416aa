/*
 * Draws a 20-frame animated backpack image, but only while a BackackScreen is open. Each render
 * call reads the world's game time and advances the frame when that time has changed since the
 * previous call, so the frame rate follows game ticks rather than render calls. The image is then
 * placed around a point derived from the screen's GUI origin and drawn at full size with blending
 * on.
 */
package solralor.yourline.client.overlay;

import com.mojang.blaze3d.systems.RenderSystem;

import solralor.yourline.client.gui.BackackScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class BackpackAnimationOverlay implements IGuiOverlay {

    /**
     * With one tick per frame, the 20-frame loop repeats every 20 game ticks.
     */
    private static final int FRAME_COUNT = 20;
    private static final int TICKS_PER_FRAME = 1;
    private static final int ANIM_WIDTH = 440;
    private static final int ANIM_HEIGHT = 690;

    /**
     * Paths run from backpack_0.png to backpack_19.png and are filled once, when the class loads.
     */
    private static final ResourceLocation[] FRAMES = new ResourceLocation[FRAME_COUNT];

    static {
        for (int i = 0; i < FRAME_COUNT; i++) {
            FRAMES[i] = new ResourceLocation("yourline", "textures/screens/backpack_ui/backpack_" + i + ".png");
        }
    }

    /**
     * Animation state lives in this instance and is not reset when the screen closes, so reopening
     * the screen resumes from the last frame.
     */
    private int tickCounter = 0;
    private int currentFrame = 0;
    private long lastTick = 0;

    @Override
    public void render(ForgeGui gui, GuiGraphics guiGraphics, float partialTick, int screenWidth, int screenHeight) {
        Minecraft mc = Minecraft.m_91087_();

        // Показываем только если открыт нужный экран
        if (!(mc.f_91080_ instanceof BackackScreen screen)) return;

        // Обновляем анимацию по тикам игры
        long currentTime = mc.f_91073_ != null ? mc.f_91073_.m_46467_() : 0;
        // Several renders within one tick see the same time and advance the frame at most once;
        // with no world loaded the time stays 0, so after the first change the frame stops moving.
        if (currentTime != lastTick) {
            lastTick = currentTime;
            tickCounter++;
            if (tickCounter >= TICKS_PER_FRAME) {
                tickCounter = 0;
                currentFrame = (currentFrame + 1) % FRAME_COUNT;
            }
        }

        // Проверяем, что кадр не равен null
        if (FRAMES[currentFrame] == null) return;

        // Example: guiLeft 100 and guiTop 50 give a centre of 60, 72, and then x = 60 - 220 - 5 =
        // -165 and y = 72 - 345 = -273, so the image reaches well beyond the GUI panel.
        int bgCenterX = screen.getGuiLeft() - 128 + 88;
        int bgCenterY = screen.getGuiTop() - 23 + 45;

        int x = bgCenterX - ANIM_WIDTH / 2-5;
        int y = bgCenterY - ANIM_HEIGHT / 2;

        // Resets any tint left by earlier drawing so the frame shows in its own colors.
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        // The drawn region and the texture size are both 440 by 690, so the whole frame is drawn
        // once at 1:1.
        guiGraphics.m_280163_(FRAMES[currentFrame], x, y, 0, 0,
                ANIM_WIDTH, ANIM_HEIGHT,
                ANIM_WIDTH, ANIM_HEIGHT);

        // Turns blending back off so that later drawing does not inherit this overlay's blend
        // state.
        RenderSystem.disableBlend();
    }
}
