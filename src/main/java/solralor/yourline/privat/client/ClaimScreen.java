/*
 * Draws a fixed-size claim panel centred on screen and turns left clicks on it into claim, trust
 * and settings actions. The render pass and the click handler each recompute the same geometry
 * from left/top, so a tile, trust row or chip hit in a click is the one drawn there in the last
 * frame. The grid reads ownership from ClientClaimCache around the player's current chunk and
 * sends ClaimActionPacket to claim a free chunk or release an own one. The trust column sends
 * ClaimTrustPacket by nick, from the edit box or a row's remove button. The three chips flip
 * client config flags, and the dynamic-light one also reports the new value to the server.
 */
package solralor.yourline.privat.client;

import solralor.yourline.YourlineClientConfig;
import solralor.yourline.ext.ExtLang;
import solralor.yourline.claim.ClaimActionPacket;
import solralor.yourline.claim.ClaimNetworking;
import solralor.yourline.claim.ClaimTrustPacket;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * «Приваты»: сетка 9x9 чанков вокруг игрока, свои и чужие приваты подсвечены,
 * по клику — добавить/снять приват. Справа — доверенные игроки, по нику.
 * Внизу — тумблеры HUD привата, блок-HUD и динамического света.
 */
public class ClaimScreen extends Screen {

    /* геометрия */
    private static final int PW = 348;
    private static final int PH = 276;
    private static final int GRID = 9;            // чанков 9x9
    private static final int CELL = 18;           // размер клетки
    private static final int GAP = 1;             // зазор между клетками
    private static final int GRIDPX = GRID * (CELL + GAP) - GAP;   // 170; край в край с зазором

    /* цвета */
    private static final int PANEL_BG  = 0x3C05070F;
    private static final int ACCENT    = 0xFFB58CFF;   // лавандовый
    private static final int TXT       = 0xFFEDE7FF;
    private static final int MUTED     = 0xFF9E96C8;
    private static final int CELL_FREE = 0xCC141028;   // свободный
    private static final int CELL_MINE = 0xFF35C7A0;   // свой
    private static final int CELL_OTHER= 0xFFC75C8C;   // чужой приват
    private static final int ON        = 0xFF7FE0B0;
    private static final int OFF       = 0xFF6A6A88;
    private static final int TOGGLE_Y = 218;
    private static final int FOOTER_Y = 248;

    /**
     * Panel origin, set during setup from the screen size; every draw and hit test offsets from
     * these, so they must be set before the first render or click.
     */
    private int left, top;
    private EditBox nick;

    public ClaimScreen() {
        super(Component.m_237113_(ExtLang.pick("Приваты", "Claims")));
    }

    @Override
    protected void m_7856_() {
        // With PW = 348 on a 428-wide screen, left = 40; a screen narrower than the panel gives a
        // negative origin and the panel runs off the edge.
        left = (this.f_96543_ - PW) / 2;
        top = (this.f_96544_ - PH) / 2;
        // Right column starts after the 16px margin, the 170px grid and another 16px gap, i.e.
        // left + 202; the trust panel and click handler repeat this sum.
        int rx = left + 16 + GRIDPX + 16;                 // правая колонка
        nick = new EditBox(this.f_96547_, rx, top + 54, 84, 18, Component.m_237113_(""));
        // Caps input at 16 characters.
        nick.m_94199_(16);
        nick.m_94182_(true);
        nick.m_257771_(Component.m_237113_(ExtLang.pick("ник", "nick")));
        this.m_142416_(nick);
    }

    /** чанк центра сетки = текущий чанк игрока. */
    private int[] centerChunk() {
        net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.m_91087_();
        // Arithmetic shift floors to the chunk index, so block x = 37 gives chunk 2 and block x =
        // -1 gives chunk -1, not 0.
        int pcx = mc.f_91074_.m_20183_().m_123341_() >> 4;
        int pcz = mc.f_91074_.m_20183_().m_123343_() >> 4;
        return new int[]{pcx, pcz};
    }

    /**
     * Copies the cached trusted map into a list and orders it by nick ignoring case; both the
     * trust panel and the click handler call this, so row i refers to the same entry in both as
     * long as the cache does not change between frame and click.
     */
    private java.util.List<java.util.Map.Entry<java.util.UUID, String>> sortedTrusted() {
        java.util.List<java.util.Map.Entry<java.util.UUID, String>> list =
                new java.util.ArrayList<>(solralor.yourline.claim.ClientClaimCache.getTrustedNames().entrySet());
        list.sort((a, b) -> a.getValue().compareToIgnoreCase(b.getValue()));
        return list;
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partial) {
        solralor.yourline.client.CosmicBg.render(g, this.f_96543_, this.f_96544_,
                System.currentTimeMillis());
        g.m_280509_(0, 0, this.f_96543_, this.f_96544_, 0x40000000);
        g.m_280509_(left - 1, top - 1, left + PW + 1, top + PH + 1, 0xFF5B3FA0);
        g.m_280509_(left, top, left + PW, top + PH, PANEL_BG);

        // заголовок + счётчик
        g.m_280614_(this.f_96547_, this.f_96539_, left + 16, top + 11, TXT, false);
        String counter = solralor.yourline.claim.ClientClaimCache.getPlayerClaimCount()
                + " / " + solralor.yourline.claim.ClientClaimCache.getMaxClaims();
        g.m_280056_(this.f_96547_, counter, left + PW - 16 - this.f_96547_.m_92895_(counter),
                top + 11, ACCENT, false);
        g.m_280509_(left + 14, top + 29, left + PW - 14, top + 30, ACCENT);

        renderGrid(g, mouseX, mouseY);
        renderTrustPanel(g, mouseX, mouseY);
        renderToggles(g, mouseX, mouseY);
        renderFooter(g);

        // Widgets such as the nick box are drawn after the panel so they sit on top of it.
        super.m_88315_(g, mouseX, mouseY, partial);
        // tooltip последним — поверх всего, иначе перекрывается фоном/кнопками
        renderHoverTooltip(g, mouseX, mouseY);
    }

    private void renderGrid(GuiGraphics g, int mouseX, int mouseY) {
        int gx = left + 16, gy = top + 40;
        int[] c = centerChunk();
        for (int i = 0; i < GRID; i++) {
            for (int j = 0; j < GRID; j++) {
                // GRID / 2 is 4, so i = 0..8 maps to chunk offsets -4..+4 and the player's chunk
                // lands in the middle cell.
                int cx = c[0] + i - GRID / 2;
                int cz = c[1] + j - GRID / 2;
                int px = gx + i * (CELL + GAP), py = gy + j * (CELL + GAP);
                // Ownership is tested before the general claimed check, so an own chunk shows as
                // mine even though it is also claimed.
                int col = solralor.yourline.claim.ClientClaimCache.isMine(cx, cz) ? CELL_MINE
                        : solralor.yourline.claim.ClientClaimCache.isClaimed(cx, cz) ? CELL_OTHER
                        : CELL_FREE;
                g.m_280509_(px, py, px + CELL, py + CELL, col);
                g.m_280509_(px, py, px + CELL, py + 1, 0x22FFFFFF);   // светлый верхний край
                // обводка центр-сетки — «это я»
                if (i == GRID / 2 && j == GRID / 2) {
                    g.m_280509_(px, py, px + CELL, py + 1, ACCENT);
                    g.m_280509_(px, py + CELL - 1, px + CELL, py + CELL, ACCENT);
                    g.m_280509_(px, py, px + 1, py + CELL, ACCENT);
                    g.m_280509_(px + CELL - 1, py, px + CELL, py + CELL, ACCENT);
                }
                // Cells are 18px with a 1px gap; a pointer over a gap highlights nothing.
                if (inside(mouseX, mouseY, px, py, CELL, CELL)) {
                    g.m_280509_(px, py, px + CELL, py + CELL, 0x33FFFFFF);
                }
            }
        }
    }

    private void renderTrustPanel(GuiGraphics g, int mouseX, int mouseY) {
        int rx = left + 16 + GRIDPX + 16;
        // 348 - 16 - 202 = 130px; the add button then gets 130 - 88 = 42px to the right of the
        // 84px edit box.
        int rightW = PW - 16 - (16 + GRIDPX + 16);          // ширина правой колонки
        g.m_280056_(this.f_96547_, ExtLang.pick("Доверенные", "Trusted"), rx, top + 40, MUTED, false);

        // поле ввода + кнопка «+» справа от него
        int addX = rx + 88, addW = rightW - 88;
        boolean addHover = inside(mouseX, mouseY, addX, top + 54, rightW - 88, 18);
        g.m_280509_(addX, top + 54, rx + rightW, top + 72, addHover ? 0xFF3A2E60 : 0xFF26203E);
        g.m_280509_(addX, top + 54, rx + rightW, top + 55, ACCENT);
        String plus = "+";
        g.m_280056_(this.f_96547_, plus, addX + (addW - this.f_96547_.m_92895_(plus)) / 2,
                top + 59, ACCENT, false);

        // список доверенных: ник с [x]
        int ly = top + 80;
        java.util.List<java.util.Map.Entry<java.util.UUID, String>> list = sortedTrusted();
        int maxRows = 6;
        // Only the first six sorted names get rows; the click handler uses the same limit so
        // hidden names cannot be removed.
        for (int i = 0; i < list.size() && i < maxRows; i++) {
            String name = list.get(i).getValue();
            int ry = ly + i * 20;
            g.m_280509_(rx, ry, rx + rightW, ry + 18, 0x55070A12);
            g.m_280056_(this.f_96547_, trim(name, rightW - 22), rx + 5, ry + 5, TXT, false);
            int bx = rx + rightW - 18;
            boolean rmHover = inside(mouseX, mouseY, bx, ry + 1, 16, 16);
            g.m_280509_(bx, ry + 1, bx + 16, ry + 17, rmHover ? 0xFF5A2A3A : 0xFF2A2236);
            g.m_280056_(this.f_96547_, "✕", bx + 5, ry + 5, 0xFFD68CB0, false);
        }
        // Overflow shows as a count, e.g. nine names print "+3" below the six rows.
        if (list.size() > maxRows) {
            g.m_280056_(this.f_96547_, "+" + (list.size() - maxRows), rx, ly + maxRows * 20,
                    MUTED, false);
        }
        if (list.isEmpty()) {
            g.m_280056_(this.f_96547_, ExtLang.pick("никого", "nobody"), rx + 2, ly + 2,
                    MUTED, false);
        }
    }

    private void renderToggles(GuiGraphics g, int mouseX, int mouseY) {
        int x = left + 16, y = top + TOGGLE_Y, gap = 8;
        // 170 + 16 + 130 = 316, which is PW - 32; the click handler repeats this expression
        // instead of sharing it.
        int total = GRIDPX + 16 + (PW - 16 - (16 + GRIDPX + 16));   // = PW-32
        // Two 8px gaps leave 300px, so each of the three chips is 100px wide.
        int chipW = (total - gap * 2) / 3;
        chip(g, x, y, chipW, ExtLang.pick("Ваш приват", "Claim HUD"),
                YourlineClientConfig.CLAIM_HUD, mouseX, mouseY);
        chip(g, x + chipW + gap, y, chipW, ExtLang.pick("Блок-HUD", "Block HUD"),
                YourlineClientConfig.BLOCK_HUD, mouseX, mouseY);
        chip(g, x + (chipW + gap) * 2, y, chipW, ExtLang.pick("Дин. свет", "Dyn. light"),
                YourlineClientConfig.DYNAMIC_LIGHT, mouseX, mouseY);
    }

    /**
     * Draws one 18px-high toggle: the top stripe and state text use ON/OFF colours, and the hover
     * state only changes the background alpha and shade.
     */
    private void chip(GuiGraphics g, int x, int y, int w, String name, boolean on, int mx, int my) {
        boolean hover = inside(mx, my, x, y, w, 18);
        int bg = on ? (hover ? 0xEE15331F : 0xCC122C18) : (hover ? 0xEE2A2238 : 0xCC1E182C);
        g.m_280509_(x, y, x + w, y + 18, bg);
        g.m_280509_(x, y, x + w, y + 1, on ? ON : OFF);
        g.m_280056_(this.f_96547_, name, x + 6, y + 5, on ? TXT : MUTED, false);
        String st = on ? ExtLang.pick("ВКЛ", "ON") : ExtLang.pick("ВЫКЛ", "OFF");
        g.m_280056_(this.f_96547_, st, x + w - 6 - this.f_96547_.m_92895_(st), y + 5,
                on ? ON : 0xFF8A8AA8, false);
    }

    private void renderFooter(GuiGraphics g) {
        int fy = top + FOOTER_Y, x = left + 16;
        x = legend(g, x, fy, CELL_MINE, ExtLang.pick("Ваш", "Yours"));
        x = legend(g, x + 10, fy, CELL_OTHER, ExtLang.pick("Чужой", "Other"));
        x = legend(g, x + 10, fy, CELL_FREE, ExtLang.pick("Своб.", "Free"));
        String hint = ExtLang.pick("ЛКМ по клетке — приват/снять", "Click a tile to claim/unclaim");
        g.m_280056_(this.f_96547_, hint, left + PW - 16 - this.f_96547_.m_92895_(hint), fy + 1, MUTED, false);
    }
    /**
     * Returns the x just past the label so the next swatch can follow it; callers add 10px
     * spacing.
     */
    private int legend(GuiGraphics g, int x, int y, int col, String label) {
        g.m_280509_(x, y + 1, x + 8, y + 9, col);
        g.m_280509_(x, y + 1, x + 8, y + 2, 0x33FFFFFF);
        g.m_280056_(this.f_96547_, label, x + 11, y + 1, MUTED, false);
        return x + 11 + this.f_96547_.m_92895_(label);
    }

    /** tooltip последним кадром (поверх кнопок/панели). */
    private void renderHoverTooltip(GuiGraphics g, int mx, int my) {
        int gx = left + 16, gy = top + 40;
        int[] c = centerChunk();
        for (int i = 0; i < GRID; i++) {
            for (int j = 0; j < GRID; j++) {
                int px = gx + i * (CELL + GAP), py = gy + j * (CELL + GAP);
                // The tooltip is drawn after the widgets so it is not covered by them.
                if (!inside(mx, my, px, py, CELL, CELL)) continue;
                int cx = c[0] + i - GRID / 2, cz = c[1] + j - GRID / 2;
                String t = solralor.yourline.claim.ClientClaimCache.isMine(cx, cz)
                        ? ExtLang.pick("Ваш приват", "Your claim")
                        : solralor.yourline.claim.ClientClaimCache.isClaimed(cx, cz)
                        ? ExtLang.pick("Занято", "Claimed")
                        : ExtLang.pick("Свободно", "Free");
                g.m_280557_(this.f_96547_, Component.m_237113_(t + "  [" + cx + ", " + cz + "]"), mx, my);
                // Cells do not overlap, so the first hit is the only one and the search stops.
                return;
            }
        }
    }

    @Override
    public boolean m_6375_(double mx, double my, int button) {
        // Widgets, including the edit box, get the click first; anything they consume never
        // reaches the grid or buttons.
        if (super.m_6375_(mx, my, button)) return true;
        // Only the primary button acts; other buttons fall through as unhandled.
        if (button != 0) return false;

        // сетка: клик = приват/снять
        int gx = left + 16, gy = top + 40;
        int[] c = centerChunk();
        for (int i = 0; i < GRID; i++) {
            for (int j = 0; j < GRID; j++) {
                int px = gx + i * (CELL + GAP), py = gy + j * (CELL + GAP);
                if (!inside((int) mx, (int) my, px, py, CELL, CELL)) continue;
                int cx = c[0] + i - GRID / 2, cz = c[1] + j - GRID / 2;
                // An own chunk sends a release (false), a free chunk sends a claim (true); the
                // cache is not updated here, so the tile changes colour only when the server's
                // reply updates ClientClaimCache.
                if (solralor.yourline.claim.ClientClaimCache.isMine(cx, cz)) {
                    ClaimNetworking.sendToServer(new ClaimActionPacket(cx, cz, false));
                } else if (solralor.yourline.claim.ClientClaimCache.isClaimed(cx, cz)) {
                    // чужой приват: клик поглощается без действия
                    return true;
                } else {
                    ClaimNetworking.sendToServer(new ClaimActionPacket(cx, cz, true));
                }
                clickFeedback();
                return true;
            }
        }
        // доверие: добавить по нику
        int rx = left + 16 + GRIDPX + 16;
        int rightW = PW - 16 - (16 + GRIDPX + 16);
        int addX = rx + 88, addW = rightW - 88;
        // Uses the same 42px rectangle as the drawn "+" button.
        if (inside((int) mx, (int) my, addX, top + 54, addW, 18)) {
            submitAdd();
            return true;
        }
        // доверие: снять по [x] на строке
        int ly = top + 80;
        java.util.List<java.util.Map.Entry<java.util.UUID, String>> list = sortedTrusted();
        // The list is re-sorted at click time and capped at six to match the rows drawn.
        for (int i = 0; i < list.size() && i < 6; i++) {
            int ry = ly + i * 20;
            int bx = rx + rightW - 18;
            if (inside((int) mx, (int) my, bx, ry + 1, 16, 16)) {
                // The removal is sent by nick taken from the cached entry, not by its UUID key.
                ClaimNetworking.sendToServer(new ClaimTrustPacket(list.get(i).getValue(), false));
                clickFeedback();
                return true;
            }
        }
        // тумблеры (геометрия = renderToggles)
        int tx = left + 16, ty = top + TOGGLE_Y, gap = 8;
        // Must stay equal to chipW in renderToggles, or clicks would miss the drawn chips.
        int chipW = (GRIDPX + 16 + (PW - 16 - (16 + GRIDPX + 16)) - gap * 2) / 3;
        if (inside((int) mx, (int) my, tx, ty, chipW, 18)) {
            YourlineClientConfig.setClaimHud(!YourlineClientConfig.CLAIM_HUD);
            clickFeedback();
            return true;
        }
        if (inside((int) mx, (int) my, tx + chipW + gap, ty, chipW, 18)) {
            YourlineClientConfig.setBlockHud(!YourlineClientConfig.BLOCK_HUD);
            clickFeedback();
            return true;
        }
        if (inside((int) mx, (int) my, tx + (chipW + gap) * 2, ty, chipW, 18)) {
            // The new value is kept locally so the same value is both stored and sent to the
            // server.
            boolean v = !YourlineClientConfig.DYNAMIC_LIGHT;
            YourlineClientConfig.setDynamicLight(v);
            // сообщаем серверу выбор игрока, если есть соединение
            net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.m_91087_();
            // Without a connection or a registered prefs channel the change stays client-side
            // only.
            if (mc.m_91403_() != null && solralor.yourline.YourlinePrefs.CHANNEL != null) {
                solralor.yourline.YourlinePrefs.CHANNEL.sendToServer(
                        new solralor.yourline.DynLightPrefPacket(v));
            }
            clickFeedback();
            return true;
        }
        return false;
    }

    @Override
    public boolean m_7933_(int key, int scan, int mods) {
        // 257 and 335 are the GLFW codes for Enter and keypad Enter; they submit only while the
        // nick box has focus, and other keys go to the default handling.
        if (nick != null && nick.m_93696_() && (key == 257 || key == 335)) {
            submitAdd();
            return true;
        }
        return super.m_7933_(key, scan, mods);
    }

    private void submitAdd() {
        if (nick == null) return;
        String n = nick.m_94155_().trim();
        // A blank or whitespace-only nick sends nothing and leaves the field as typed.
        if (n.isEmpty()) return;
        ClaimNetworking.sendToServer(new ClaimTrustPacket(n, true));
        // The field is cleared right after sending, before any server answer, so a rejected nick
        // has to be typed again.
        nick.m_94144_("");
        clickFeedback();
    }

    private void clickFeedback() {
        net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.m_91087_();
        mc.m_91106_().m_120367_(net.minecraft.client.resources.sounds.SimpleSoundInstance
                .m_263171_(net.minecraft.sounds.SoundEvents.f_12490_, 1.0F));
    }

    private static boolean inside(int mx, int my, int x, int y, int w, int h) {
        // Half-open bounds: with x = 10 and w = 18, pixels 10..27 hit and 28 does not, so adjacent
        // rectangles never both match.
        return mx >= x && mx < x + w && my >= y && my < y + h;
    }

    /** обрезка строки под ширину, с «…», чтобы ник не вылезал за панель. */
    private String trim(String s, int maxW) {
        if (this.f_96547_.m_92895_(s) <= maxW) return s;
        while (s.length() > 1 && this.f_96547_.m_92895_(s + "…") > maxW) s = s.substring(0, s.length() - 1);
        return s + "…";
    }

    @Override
    public boolean m_7043_() { return false; }
}
