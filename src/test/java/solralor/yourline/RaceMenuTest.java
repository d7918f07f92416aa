/*
 * Opens the race menu with /yourline change on a single-player client and scrolls it one step per
 * frame until it stops moving. On every frame, each text entry must lie inside the panel, and the
 * texts seen must cover every race group, race name and race line. It then scrolls back to the
 * top, switches the language, closes the menu with Escape and checks that the console is refused.
 */
package solralor.yourline;

import solralor.yourline.client.gui.MenuRaceScreen;
import solralor.yourline.race.RaceAttribute;
import solralor.yourline.race.RaceGroup;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;

/** Runs in its own process, booted as the client in single player. */
class RaceMenuTest {

    @Test
    void yourlineChangeOpensTheRaceMenuWhoseWheelBringsEachRaceIntoViewAndNeedsAPlayer() {
        ModLoader.load(Dist.CLIENT);
        Minecraft mc = Minecraft.m_91087_();
        MinecraftServer server = mc.startSinglePlayer("Dev");
        ServerPlayer player = mc.serverPlayer();
        // The menu's stored position is floored from this position: 12.5 gives 12 and -3.5 gives
        // -4, as checked below.
        player.m_6034_(12.5, 70, -3.5);

        assertEquals(1, player.chatCommand("/yourline change"));
        MenuRaceScreen screen = assertInstanceOf(MenuRaceScreen.class, mc.f_91080_);
        assertEquals(2, screen.m_6262_().mode);
        assertEquals(List.of(12, 70, -4), List.of(screen.m_6262_().x, screen.m_6262_().y, screen.m_6262_().z));
        List<String> first = texts(mc);
        assertEquals(List.of("FOREST", "Human", "+ Health amount unchanged"), first.subList(0, 3));
        Set<String> seen = new HashSet<>();
        List<String> frame = List.of(), last;
        // Scrolls down until two frames in a row draw the same texts, which means the end is
        // reached. Each entry's last two tokens are its x and y. With 9 px per line, a line fits
        // when y + 9 is at most 236.
        do {
            last = frame;
            frame = mc.renderFrame().drawn.stream().filter(d -> d.startsWith("text ")).toList();
            for (String d : frame) {
                int cut = d.lastIndexOf(' ', d.lastIndexOf(' ') - 1);
                String[] at = d.substring(cut + 1).split(" ");
                int x = Integer.parseInt(at[0]), y = Integer.parseInt(at[1]);
                assertTrue(x >= 13 && x < 413 && y >= 4 && y + 9 <= 236, "inside the panel: " + d);
                seen.add(d.substring(5, cut));
            }
            mc.scroll(-1);
        } while (!frame.equals(last));
        // The last, fully scrolled frame holds 23 text entries.
        assertEquals(23, frame.size());
        for (RaceGroup group : RaceGroup.values()) assertTrue(seen.contains(group.name()), group.name());
        for (RaceAttribute race : RaceAttribute.values()) {
            assertTrue(seen.contains(race.displayName(false)), race.displayName(false));
            assertTrue(seen.containsAll(List.of(race.lines(false))), race.displayName(false));
        }
        // 200 steps up is more than enough to get back to the first frame.
        for (int i = 0; i < 200; i++) mc.scroll(1);
        assertEquals(first, texts(mc), "back at the top");

        mc.m_91102_().m_264110_("ru_ru");
        assertTrue(texts(mc).contains("Человек"));
        // 256 is the GLFW Escape key.
        mc.pressKey(256);
        assertNull(mc.f_91080_);

        List<String> console = new ArrayList<>();
        // A source with no entity and permission level 4 gets result 0 and the player-required
        // message.
        assertEquals(0, server.m_129892_().m_230957_(new net.minecraft.commands.CommandSourceStack(
                m -> console.add(m.getString()), server.m_129783_(), null, 4, server), "yourline change"));
        assertEquals(List.of("A player is required to run this command here"), console);
    }

    static List<String> texts(Minecraft mc) {
        return mc.renderFrame().drawn.stream().filter(d -> d.startsWith("text ")).map(d -> d.substring(5, d.lastIndexOf(' ', d.lastIndexOf(' ') - 1))).toList();
    }
}
