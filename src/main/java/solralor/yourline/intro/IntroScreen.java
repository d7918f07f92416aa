/*
 * Runs a full-screen slideshow in which slide slideIndex shows getImages()[slideIndex] above
 * getTexts()[slideIndex], so texts needs at least as many entries as images. Each render call
 * eases the image upward, sways it, and types the text one character at a time with a click sound.
 * After HOLD_MS it calls nextSlide, which either runs resetSlide for the next slide or, past the
 * last image, calls m_7379_. Space advances early, and Escape calls m_7379_ directly.
 */
package solralor.yourline.intro;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.lwjgl.glfw.GLFW;

public abstract class IntroScreen extends Screen {

    // ── Анимация ──────────────────────────────────────────────────────────────
    private float imageY;
    private float imageAngle;
    private int charIndex;
    private long lastCharTime;
    private long textFinishedTime;
    private boolean textDone;
    private int slideIndex;
    /**
     * Cached result of wrapText for the current slide; null forces a rewrap on the next render.
     */
    private List<String> wrappedLines;

    private static final long CHAR_DELAY_MS = 60;   // скорость печатки
    private static final long HOLD_MS       = 5000; // пауза после текста

    // ── Абстрактные методы (переопределяются в наследниках) ───────────────────
    protected abstract ResourceLocation[] getImages();
    protected abstract String[] getTexts();

    // ── Конструктор ───────────────────────────────────────────────────────────
    public IntroScreen() {
        super(Component.m_237119_());
        resetSlide();
    }

    private void resetSlide() {
        // imageY starts at 0.55 of the height from m_91268_().m_85446_(), so render can ease it
        // upward toward 0.38 of h.
        this.imageY     = Minecraft.m_91087_().m_91268_().m_85446_() * 0.55f;
        this.imageAngle = 0f;
        this.charIndex  = 0;
        this.lastCharTime = System.currentTimeMillis();
        this.textDone   = false;
        this.textFinishedTime = 0;
        this.wrappedLines = null;
    }

    protected boolean isRussian() {
        String lang = Minecraft.m_91087_().m_91102_().m_264236_();
        // For example ru_ru gives true; a null code falls back to English.
        return lang != null && lang.startsWith("ru_");
    }

    // ── Ввод ──────────────────────────────────────────────────────────────────
    @Override
    public boolean m_7043_() { return false; }

    @Override
    public boolean m_7933_(int key, int scan, int mod) {
        if (key == GLFW.GLFW_KEY_ESCAPE) { m_7379_(); return true; }
        if (key == GLFW.GLFW_KEY_SPACE)  { nextSlide(); return true; }
        return super.m_7933_(key, scan, mod);
    }

    private void nextSlide() {
        slideIndex++;
        if (slideIndex >= getImages().length) {
            m_7379_();
        } else {
            resetSlide();
        }
    }

    // ── Перенос текста ────────────────────────────────────────────────────────
    private List<String> wrapText(String text, int maxWidth) {
        List<String> lines = new ArrayList<>();
        String[] words = text.split(" ");
        StringBuilder current = new StringBuilder();
        for (String word : words) {
            // A word wider than maxWidth still gets a line of its own, because a break only
            // happens when current is non-empty.
            String test = current.length() == 0 ? word : current + " " + word;
            if (this.f_96547_.m_92895_(test) > maxWidth && current.length() > 0) {
                lines.add(current.toString());
                current = new StringBuilder(word);
            } else {
                current = new StringBuilder(test);
            }
        }
        if (current.length() > 0) lines.add(current.toString());
        return lines;
    }

    // ── Рендер ────────────────────────────────────────────────────────────────
    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partial) {
        int w = this.f_96543_;
        int h = this.f_96544_;
        g.m_280509_(0, 0, w, h, 0xFF000000);

        ResourceLocation[] images = getImages();
        String[] texts = getTexts();

        if (slideIndex >= images.length) {
            m_7379_();
            return;
        }

        long now = System.currentTimeMillis();

        // анимация изображения
        float targetY = h * 0.38f;
        // Closes 4% of the gap each frame. With h = 240 the target is 91.2, so from 132 the next
        // value is 132 - 40.8 × 0.04 = 130.368.
        imageY += (targetY - imageY) * 0.04f;
        // Swings between -12 and 12, with a period of about 12.6 seconds (2π × 2000 ms).
        imageAngle = (float) Math.sin(now / 2000.0) * 12f;

        int imgSize = 64;
        RenderSystem.enableBlend();
        g.m_280168_().m_85836_();
        g.m_280168_().m_252880_(w / 2f, imageY, 0);
        g.m_280168_().m_252781_(Axis.f_252403_.m_252977_(imageAngle));
        // Shifting back by half of imgSize centres the 64 by 64 image on (w/2, imageY), so it
        // turns about its middle.
        g.m_280168_().m_252880_(-imgSize / 2f, -imgSize / 2f, 0);
        g.m_280163_(images[slideIndex], 0, 0, 0, 0, imgSize, imgSize, imgSize, imgSize);
        g.m_280168_().m_85849_();

        // разбиваем текст на строки
        String fullText = texts[slideIndex];
        int maxWidth = (int)(w * 0.8f);
        if (wrappedLines == null) {
            wrappedLines = wrapText(fullText, maxWidth);
        }
        int totalChars = fullText.length();

        // анимация печатки + звук
        if (!textDone) {
            // At most one character is added per render call, so typing runs at one character per
            // 60 ms or per frame, whichever is slower.
            if (now - lastCharTime > CHAR_DELAY_MS) {
                if (charIndex < totalChars) {
                    charIndex++;
                    lastCharTime = now;

                    // звук печатки (кроме пробелов)
                    char c = fullText.charAt(charIndex - 1);
                    // charIndex - 1 is the character just revealed; spaces make no sound.
                    if (c != ' ') {
                        SoundEvent typingSound = ForgeRegistries.SOUND_EVENTS.getValue(
                            new ResourceLocation("yourline", "typing"));
                        // If yourline:typing is not registered, the lookup gives null and typing
                        // stays silent.
                        if (typingSound != null) {
                            float pitch = 1.5f + (float)(Math.random() * 0.3 - 0.15);
                            Minecraft.m_91087_().m_91106_()
                                .m_120367_(SimpleSoundInstance.m_119752_(typingSound, pitch));
                        }
                    }
                } else {
                    // Reached one delay after the last character; this starts the HOLD_MS wait.
                    textDone = true;
                    textFinishedTime = now;
                }
            }
        } else {
            if (now - textFinishedTime > HOLD_MS) {
                // resetSlide has just set wrappedLines to null, so the text loop below must not
                // run in this frame.
                nextSlide();
                RenderSystem.disableBlend();
                return;
            }
        }

        // рисуем текст построчно с учётом charIndex
        int charsLeft = charIndex;
        // Text starts 20 pixels below the lower edge of the unrotated image, which is at imageY
        // plus half of imgSize.
        int baseTextY = (int) imageY + imgSize / 2 + 20;
        int lineHeight = f_96547_.f_92713_ + 2;

        for (String line : wrappedLines) {
            if (charsLeft <= 0) break;
            // For example, with text ab cd ef wrapped into ab cd and ef, and charIndex 7: the
            // first line shows whole, charsLeft drops to 1, and the second line shows e.
            String displayed = charsLeft >= line.length()
                ? line
                : line.substring(0, charsLeft);
            // Each line is centred on its currently typed width, so a partly typed line grows
            // outward from the middle.
            int textX = w / 2 - f_96547_.m_92895_(displayed) / 2;
            g.m_280488_(f_96547_, displayed, textX, baseTextY, 0xFFFFFFFF);
            baseTextY += lineHeight;
            // The space dropped at the line break was typed too
            charsLeft -= line.length() + 1;
        }

        RenderSystem.disableBlend();
    }
}
