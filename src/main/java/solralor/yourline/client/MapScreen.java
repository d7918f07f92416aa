/*
 * Draws an 11 by 11 grid of chunks centred on the player's chunk, colouring each cell from
 * ClientClaimCache, and sends ClaimActionPacket or ClaimTrustPacket through ClaimNetworking when
 * buttons or cells are clicked. m_7856_ computes the grid origin and the player's chunk, places
 * the buttons and trust text box, then asks for a sync. m_88315_ recomputes the player chunk every
 * frame before drawing, and m_6375_ turns a click position back into a chunk coordinate. The
 * fields mapX, mapY, playerCX and playerCZ tie layout, drawing and click handling together, so
 * they must agree across all three.
 */
package solralor.yourline.client;

import solralor.yourline.claim.ClaimActionPacket;
import solralor.yourline.claim.ClaimNetworking;
import solralor.yourline.claim.ClaimTrustPacket;
import solralor.yourline.claim.ClientClaimCache;

import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class MapScreen extends Screen {

    private static final int CELL   = 16; // Pixel size of each chunk cell
    private static final int RADIUS = 5;  // Show 5 chunks in each direction
    /**
     * GRID is 2*5+1 = 11, so MAP_W and MAP_H are 11*16 = 176 pixels; changing CELL or RADIUS moves
     * the button rows and changes the click mapping too.
     */
    private static final int GRID   = RADIUS * 2 + 1; // 11x11 grid
    private static final int MAP_W  = GRID * CELL;    // Total map pixel width
    private static final int MAP_H  = GRID * CELL;

    private int mapX, mapY;    // Top-left origin of the map grid on screen
    /**
     * Set in m_7856_ and refreshed in m_88315_; the claim and unclaim buttons read them when
     * pressed.
     */
    private int playerCX, playerCZ; // Player's current chunk position

    private EditBox trustInput;
    private Button addTrustBtn;
    private Button removeTrustBtn;
    private Button claimBtn;
    private Button unclaimBtn;

    public MapScreen() {
        super(Component.m_237115_("screen.yourline.map"));
    }

    @Override
    protected void m_7856_() {
        Minecraft mc = Minecraft.m_91087_();
        // Returning here adds no widgets and skips the sync request, leaving an empty screen.
        if (mc.f_91074_ == null) return;

        // Shifting right by 4 floor-divides by 16, so 17 gives 1 and -1 gives -1 rather than the 0
        // that integer division would give.
        playerCX = mc.f_91074_.m_20183_().m_123341_() >> 4;
        playerCZ = mc.f_91074_.m_20183_().m_123343_() >> 4;

        // Map grid origin (centered on screen)
        mapX = (this.f_96543_ - MAP_W) / 2;
        // If f_96543_ is 400, mapX is (400-176)/2 = 112; integer division drops an odd pixel.
        mapY = (this.f_96544_ - MAP_H) / 2;

        // Buttons below the map
        int btnY = mapY + MAP_H + 6;
        int btnX = mapX;

        // The lambda reads playerCX and playerCZ at press time, not when built, so it acts on the
        // chunk the player stands in at that moment.
        claimBtn = Button.m_253074_(Component.m_237115_("btn.yourline.claim"), b ->
                ClaimNetworking.sendToServer(new ClaimActionPacket(playerCX, playerCZ, true))
        ).m_252987_(btnX, btnY, 80, 20).m_253136_();
        m_142416_(claimBtn);

        unclaimBtn = Button.m_253074_(Component.m_237115_("btn.yourline.unclaim"), b ->
                ClaimNetworking.sendToServer(new ClaimActionPacket(playerCX, playerCZ, false))
        ).m_252987_(btnX + 84, btnY, 80, 20).m_253136_();
        m_142416_(unclaimBtn);

        // Trust input row
        int trustY = btnY + 26;
        trustInput = new EditBox(this.f_96547_, btnX, trustY, 160, 20,
                Component.m_237115_("input.yourline.player"));
        trustInput.m_94199_(40);
        trustInput.m_257771_(Component.m_237115_("input.yourline.player"));
        m_142416_(trustInput);

        addTrustBtn = Button.m_253074_(Component.m_237115_("btn.yourline.trust_add"), b -> {
            // Only a non-blank trimmed name is sent, and the box is cleared after sending, so
            // pressing again does nothing until new text is typed.
            String name = trustInput.m_94155_().trim();
            if (!name.isEmpty()) {
                ClaimNetworking.sendToServer(new ClaimTrustPacket(name, true));
                trustInput.m_94144_("");
            }
        }).m_252987_(btnX + 164, trustY, 60, 20).m_253136_();
        m_142416_(addTrustBtn);

        removeTrustBtn = Button.m_253074_(Component.m_237115_("btn.yourline.trust_remove"), b -> {
            String name = trustInput.m_94155_().trim();
            if (!name.isEmpty()) {
                ClaimNetworking.sendToServer(new ClaimTrustPacket(name, false));
                trustInput.m_94144_("");
            }
        }).m_252987_(btnX + 228, trustY, 60, 20).m_253136_();
        m_142416_(removeTrustBtn);

        // Request fresh sync whenever map opens
        ClaimNetworking.requestSync();
    }

    @Override
    public void m_88315_(GuiGraphics g, int mx, int my, float partial) {
        m_280273_(g);

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ != null) {
            // Update player chunk in real time
            playerCX = mc.f_91074_.m_20183_().m_123341_() >> 4;
            playerCZ = mc.f_91074_.m_20183_().m_123343_() >> 4;
        }

        // ── Draw chunk grid ──────────────────────────────────────────────────
        for (int dx = -RADIUS; dx <= RADIUS; dx++) {
            for (int dz = -RADIUS; dz <= RADIUS; dz++) {
                int cx = playerCX + dx;
                int cz = playerCZ + dz;
                // dx runs from -5 to 5, so dx+RADIUS is 0 to 10: dx = -5 lands at mapX and dx = 5
                // at mapX+160. Rows follow the chunk z axis.
                int px = mapX + (dx + RADIUS) * CELL;
                int py = mapY + (dz + RADIUS) * CELL;

                int color;
                // isMine is tested first so a chunk that is both mine and claimed is drawn blue,
                // not red.
                if (ClientClaimCache.isMine(cx, cz)) {
                    color = 0xFF2288FF; // Blue — own chunks
                } else if (ClientClaimCache.isClaimed(cx, cz)) {
                    color = 0xFFFF4444; // Red — claimed by others
                } else {
                    color = 0xFF404040; // Dark gray — unclaimed
                }

                // Fill cell
                g.m_280509_(px + 1, py + 1, px + CELL - 1, py + CELL - 1, color);

                // Border
                g.m_280637_(px, py, CELL, CELL, 0xFF000000);
            }
        }

        // ── Center chunk highlight (player’s chunk) ──────────────────────────
        int pcx = mapX + RADIUS * CELL;
        int pcz = mapY + RADIUS * CELL;
        // The centre cell is always the player's chunk; with CELL 16 the dot spans pcx+6 to
        // pcx+10, a 4-pixel square in its middle.
        g.m_280509_(pcx + CELL / 2 - 2, pcz + CELL / 2 - 2,
               pcx + CELL / 2 + 2, pcz + CELL / 2 + 2, 0xFFFFFF00); // Yellow dot

        // ── Labels ───────────────────────────────────────────────────────────
        int count = ClientClaimCache.getPlayerClaimCount();
        int max   = ClientClaimCache.getMaxClaims();
        g.m_280430_(this.f_96547_,
                Component.m_237110_("label.yourline.claims", count, max),
                mapX, mapY - 12, 0xFFFFFF);

        // Trusted list
        Map<UUID, String> trusted = ClientClaimCache.getTrustedNames();
        if (!trusted.isEmpty()) {
            // The trust row starts at MAP_H+32 below mapY and is 20 high, ending at +52, so the
            // list starts just under it at +54.
            int ty = mapY + MAP_H + 54;
            g.m_280430_(this.f_96547_, Component.m_237115_("label.yourline.trusted"), mapX, ty, 0xAAAAAA);
            int i = 0;
            for (String name : trusted.values()) {
                g.m_280488_(this.f_96547_, "- " + name, mapX, ty + 10 + i * 10, 0xFFFFFF);
                // i is incremented before the test, so names at i 0 through 5 are drawn and the
                // loop stops after the sixth, in the map's iteration order.
                if (++i > 5) break; // Show at most 6
            }
        }

        // Called last so whatever the superclass draws lands on top of the grid and labels.
        super.m_88315_(g, mx, my, partial);
    }

    @Override
    public boolean m_6375_(double mx, double my, int button) {
        if (button == 0) {
            // Check if click is inside the map grid
            int dx = (int)(mx - mapX) / CELL - RADIUS;
            int dz = (int)(my - mapY) / CELL - RADIUS;
            if (mx >= mapX && mx < mapX + MAP_W && my >= mapY && my < mapY + MAP_H) {
                int cx = playerCX + dx;
                int cz = playerCZ + dz;
                // Click on empty chunk claims it
                if (!ClientClaimCache.isMine(cx, cz) && !ClientClaimCache.isClaimed(cx, cz)) {
                    ClaimNetworking.sendToServer(new ClaimActionPacket(cx, cz, true));
                }
                // Click on own chunk unclaims it
                else if (ClientClaimCache.isMine(cx, cz)) {
                    ClaimNetworking.sendToServer(new ClaimActionPacket(cx, cz, false));
                }
                return true;
            }
        }
        return super.m_6375_(mx, my, button);
    }

    @Override
    public boolean m_7043_() { return false; }
}
