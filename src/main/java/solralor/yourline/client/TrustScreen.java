/*
 * Draws a hand-styled panel listing trusted players from ClientClaimCache, with a home-made text
 * field for adding a name and a kick button on each row that removes one; both paths send
 * ClaimTrustPacket through ClaimNetworking. Text, focus and scroll position live in this screen's
 * own fields: the char, key and click handlers change inputText and inputFocused, which
 * drawInputField reads, and scrolling changes scrollOffset, which drawList clamps. Drawing and
 * click handling each recompute the same geometry from guiLeft, guiTop, LIST_Y, ROW_H and
 * LIST_ROWS, so a layout change must be made in both places. m_7379_ passes the parent screen to
 * f_96541_.m_91152_.
 */
package solralor.yourline.client;

import solralor.yourline.claim.ClaimNetworking;
import solralor.yourline.claim.ClaimTrustPacket;
import solralor.yourline.claim.ClientClaimCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class TrustScreen extends Screen {

    private static final int SCREEN_W = 260;
    private static final int SCREEN_H = 240;

    private int guiLeft;
    private int guiTop;
    /**
     * Set in the constructor; drawTopBar measures the blink phase from it.
     */
    private long openTime;

    private String inputText       = "";
    private boolean inputFocused   = false;
    /**
     * Index of the first entry shown. Scrolling keeps it at 0 or above, and only drawList caps it,
     * so between a scroll and the next frame it can exceed the list and a click then finds no row.
     */
    private int scrollOffset       = 0;
    private static final int ROW_H   = 18;
    private static final int LIST_Y  = 60;
    /**
     * Seven rows of 18 pixels make a list 126 pixels high, from guiTop+60 to guiTop+186, inside
     * the 240-high panel.
     */
    private static final int LIST_ROWS = 7;

    private final Screen parent;

    public TrustScreen(Screen parent) {
        super(Component.m_237113_(""));
        this.parent = parent;
        this.openTime = System.currentTimeMillis();
    }

    @Override
    protected void m_7856_() {
        guiLeft = (f_96543_  - SCREEN_W) / 2;
        guiTop  = (f_96544_ - SCREEN_H) / 2;

        // With SCREEN_W 260 the close button spans guiLeft+242 to +256, inside the 2-pixel right
        // border.
        m_142416_(Button.m_253074_(Component.m_237113_("X"), btn -> m_7379_())
                .m_252794_(guiLeft + SCREEN_W - 18, guiTop + 4)
                .m_253046_(14, 12)
                .m_253136_());

        // Shares its y, LIST_Y-26 = 34, with the text field, which is 198 wide from guiLeft+8 and
        // so ends at guiLeft+206, leaving this 44-wide button room at guiLeft+210.
        m_142416_(Button.m_253074_(Component.m_237113_(Lang.trust_add()), btn -> submitAdd())
                .m_252794_(guiLeft + SCREEN_W - 50, guiTop + LIST_Y - 26)
                .m_253046_(44, 12)
                .m_253136_());
    }

    @Override
    public void m_7379_() {
        f_96541_.m_91152_(parent);
    }

    private void submitAdd() {
        // Blank input sends nothing; the text is cleared only after a send, and focus is left
        // unchanged.
        String name = inputText.trim();
        if (name.isEmpty()) return;
        ClaimNetworking.sendToServer(new ClaimTrustPacket(name, true));
        inputText = "";
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float delta) {
        long now = System.currentTimeMillis();

        // Drawn back to front: scanlines go over the panel and list, and the superclass call
        // afterwards puts the two buttons above the scanlines.
        renderBg(g);
        drawPanel(g);
        drawTopBar(g, now);
        drawInputField(g, now, mouseX, mouseY);
        drawList(g, mouseX, mouseY);
        drawScanlines(g);

        super.m_88315_(g, mouseX, mouseY, delta);
    }

    @Override
    public void m_280273_(GuiGraphics g) {
        // Fills the screen with the same colour as renderBg, which m_88315_ calls itself.
        g.m_280509_(0, 0, f_96543_, f_96544_, 0xE8080808);
    }

    private void renderBg(GuiGraphics g) {
        g.m_280509_(0, 0, f_96543_, f_96544_, 0xE8080808);
    }

    private void drawPanel(GuiGraphics g) {
        int x = guiLeft, y = guiTop, w = SCREEN_W, h = SCREEN_H;
        g.m_280509_(x, y, x+w, y+h, 0xFF111111);
        g.m_280509_(x+1, y+1, x+w-1, y+h-1, 0xFF161616);
        // Faint one-pixel stripes every 3 pixels at alpha 0x04; the frame drawn next covers their
        // ends.
        for (int i = 0; i < w; i += 3) {
            g.m_280509_(x+i, y, x+i+1, y+h, 0x04FFFFFF);
        }
        // A 2-pixel light outer frame, then a 2-pixel translucent inner bevel that is stronger top
        // and bottom (alpha 0x80) than on the sides (0x40).
        g.m_280509_(x,     y,     x+w,   y+2,   0xFFE0E0E0);
        g.m_280509_(x,     y+h-2, x+w,   y+h,   0xFFE0E0E0);
        g.m_280509_(x,     y,     x+2,   y+h,   0xFFE0E0E0);
        g.m_280509_(x+w-2, y,     x+w,   y+h,   0xFFE0E0E0);
        g.m_280509_(x+2,   y+2,   x+w-2, y+4,   0x80888888);
        g.m_280509_(x+2,   y+h-4, x+w-2, y+h-2, 0x80888888);
        g.m_280509_(x+2,   y+2,   x+4,   y+h-2, 0x40888888);
        g.m_280509_(x+w-4, y+2,   x+w-2, y+h-2, 0x40888888);
    }

    private void drawTopBar(GuiGraphics g, long now) {
        int x = guiLeft, y = guiTop;
        g.m_280509_(x+4, y+6, x+SCREEN_W-4, y+22, 0xFF0D0D0D);
        g.m_280509_(x+4, y+6, x+SCREEN_W-4, y+8, 0xFFCCCCCC);
        g.m_280509_(x+4, y+20, x+SCREEN_W-4, y+22, 0xFFCCCCCC);
        g.m_280509_(x+4, y+8, x+6, y+20, 0xFF888888);
        g.m_280509_(x+SCREEN_W-6, y+8, x+SCREEN_W-4, y+20, 0xFF888888);
        g.m_280056_(this.f_96547_, Lang.trust_title(), x + 10, y + 12, 0xFFFFFFFF, false);
        // blink counts 600 ms periods since openTime, so the dot shows and hides for 600 ms each;
        // 1300 ms after opening blink is 2 and the dot is drawn.
        long blink = (now - openTime) / 600;
        g.m_280056_(this.f_96547_, blink % 2 == 0 ? "●" : " ", x+SCREEN_W-30, y+12, 0xFF888888, false);
        g.m_280509_(x+4, y+24, x+SCREEN_W-4, y+25, 0xFF555555);
        g.m_280509_(x+4, y+26, x+SCREEN_W-4, y+27, 0xFF222222);
    }

    private void drawInputField(GuiGraphics g, long now, int mouseX, int mouseY) {
        int x = guiLeft + 8, y = guiTop + LIST_Y - 26;
        int w = SCREEN_W - 62, h = 14;
        boolean hovered = mouseX >= x && mouseX <= x+w && mouseY >= y && mouseY <= y+h;
        // Focus wins over hover, which wins over the idle colour.
        int borderColor = inputFocused ? 0xFFCCCCCC : hovered ? 0xFF888888 : 0xFF555555;
        g.m_280509_(x-1, y-1, x+w+1, y+h+1, borderColor);
        g.m_280509_(x, y, x+w, y+h, 0xFF0A0A0A);
        String display = inputText;
        // The cursor follows wall-clock time, not openTime: it shows while now/500 is even.
        boolean showCursor = inputFocused && (now / 500 % 2 == 0);
        if (showCursor) display += "│";
        // The § codes override the 0xFFCCCCCC colour; the placeholder is used only when the text
        // is empty and the field is unfocused, so a focused empty field shows just the cursor.
        g.m_280056_(this.f_96547_, display.isEmpty() && !inputFocused
                ? "§8" + Lang.trust_placeholder() : "§f" + display,
                x + 3, y + 3, 0xFFCCCCCC, false);
    }

    private void drawList(GuiGraphics g, int mouseX, int mouseY) {
        int x = guiLeft + 8, y = guiTop + LIST_Y, w = SCREEN_W - 16;
        g.m_280509_(x-1, y-1, x+w+1, y+LIST_ROWS*ROW_H+1, 0xFF444444);
        g.m_280509_(x, y, x+w, y+LIST_ROWS*ROW_H, 0xFF0A0A0A);

        Map<UUID, String> trusted = ClientClaimCache.getTrustedNames();
        // Copied into a list so rows can be indexed; m_6375_ builds the same list, so a clicked
        // row matches a drawn row as long as the map iterates in the same order both times.
        List<Map.Entry<UUID, String>> entries = new ArrayList<>(trusted.entrySet());

        // An empty list draws a centred message and returns before scroll clamping and the
        // scrollbar.
        if (entries.isEmpty()) {
            g.m_280137_(this.f_96547_, "§8" + Lang.trust_empty(),
                    guiLeft + SCREEN_W / 2, y + LIST_ROWS * ROW_H / 2 - 4, 0xFF666666);
            return;
        }

        int maxScroll = Math.max(0, entries.size() - LIST_ROWS);
        // With 10 entries maxScroll is 3, so at most entries 3 through 9 are shown; clamping here
        // runs once per frame.
        scrollOffset = Math.min(scrollOffset, maxScroll);

        for (int i = 0; i < LIST_ROWS; i++) {
            int idx = i + scrollOffset;
            if (idx >= entries.size()) break;
            Map.Entry<UUID, String> entry = entries.get(idx);
            int ry = y + i * ROW_H;
            boolean hovered = mouseX >= x && mouseX <= x+w && mouseY >= ry && mouseY <= ry+ROW_H;
            if (hovered) g.m_280509_(x, ry, x+w, ry+ROW_H, 0xFF1A1A1A);
            g.m_280509_(x, ry+ROW_H-1, x+w, ry+ROW_H, 0xFF222222);
            String name = "§7" + entry.getValue();
            g.m_280056_(this.f_96547_, name, x + 4, ry + 5, 0xFFCCCCCC, false);

            // Kick button
            int kickX = x + w - 28, kickY = ry + 3;
            boolean kickHov = mouseX >= kickX && mouseX <= kickX+24 && mouseY >= kickY && mouseY <= kickY+12;
            g.m_280509_(kickX-1, kickY-1, kickX+25, kickY+13, kickHov ? 0xFF8A1A1A : 0xFF551111);
            g.m_280509_(kickX, kickY, kickX+24, kickY+12, kickHov ? 0xFF6A1010 : 0xFF330808);
            g.m_280137_(this.f_96547_, "§c" + Lang.trust_kick(), kickX + 12, kickY + 2, 0xFFFF4444);
        }

        // Scrollbar
        if (entries.size() > LIST_ROWS) {
            int sbX = x + w + 2, sbH = LIST_ROWS * ROW_H;
            g.m_280509_(sbX, y, sbX+3, y+sbH, 0xFF222222);
            // The thumb height is the visible share of the track, at least 10: with 14 entries it
            // is 126*7/14 = 63, and thumbY goes from y to y+63 as scrollOffset goes from 0 to 7.
            int thumbH = Math.max(10, sbH * LIST_ROWS / entries.size());
            int thumbY = y + (sbH - thumbH) * scrollOffset / maxScroll;
            g.m_280509_(sbX, thumbY, sbX+3, thumbY+thumbH, 0xFF888888);
        }
    }

    private void drawScanlines(GuiGraphics g) {
        long now = System.currentTimeMillis();
        // offset cycles 0 to 3, one step per 40 ms, so the one-pixel lines every 4 rows creep down
        // and repeat every 160 ms.
        int offset = (int)((now / 40) % 4);
        for (int row = offset; row < SCREEN_H; row += 4) {
            g.m_280509_(guiLeft + 2, guiTop + row, guiLeft + SCREEN_W - 2, guiTop + row + 1, 0x12000000);
        }
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Focus input field
        int ix = guiLeft + 8, iy = guiTop + LIST_Y - 26;
        int iw = SCREEN_W - 62;
        // The same rectangle as drawInputField with inclusive edges; a hit focuses the field and
        // consumes the click.
        if (mouseX >= ix && mouseX <= ix+iw && mouseY >= iy && mouseY <= iy+14) {
            inputFocused = true;
            return true;
        }
        // Kick buttons
        int lx = guiLeft + 8, ly = guiTop + LIST_Y, lw = SCREEN_W - 16;
        // Rebuilt from the cache on each click, so it reflects any change since the last frame.
        Map<UUID, String> trusted = ClientClaimCache.getTrustedNames();
        List<Map.Entry<UUID, String>> entries = new ArrayList<>(trusted.entrySet());
        for (int i = 0; i < LIST_ROWS; i++) {
            int idx = i + scrollOffset;
            if (idx >= entries.size()) break;
            int ry = ly + i * ROW_H;
            int kickX = lx + lw - 28, kickY = ry + 3;
            // Only the displayed name is sent, not the UUID key. This method leaves the cache
            // alone, so the row stays until the cache changes.
            if (mouseX >= kickX && mouseX <= kickX+24 && mouseY >= kickY && mouseY <= kickY+12) {
                String name = entries.get(idx).getValue();
                ClaimNetworking.sendToServer(new ClaimTrustPacket(name, false));
                return true;
            }
        }
        // Any click that misses the field and the kick buttons drops focus before the superclass
        // sees it, so pressing the add button also unfocuses the field; submitAdd works either
        // way.
        inputFocused = false;
        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        // Each scroll event moves one row whatever its size: positive delta moves toward 0,
        // negative moves down, and the upper bound is applied in drawList.
        scrollOffset = Math.max(0, scrollOffset - (int)Math.signum(delta));
        return true;
    }

    @Override
    public boolean m_5534_(char c, int modifiers) {
        if (!inputFocused) return false;
        // Keeps at most 16 letters, digits or underscores; other characters are dropped but still
        // reported as handled while the field is focused.
        if (inputText.length() < 16 && (Character.isLetterOrDigit(c) || c == '_')) {
            inputText += c;
        }
        return true;
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Code 256 is tested before focus, so it returns to the parent even while typing; 259 on
        // empty text falls through to the superclass.
        if (keyCode == 256) { m_7379_(); return true; }
        if (inputFocused) {
            if (keyCode == 259 && !inputText.isEmpty()) {
                inputText = inputText.substring(0, inputText.length() - 1);
                return true;
            }
            if (keyCode == 257 || keyCode == 335) {
                submitAdd();
                return true;
            }
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean m_7043_() { return false; }
}
