package solralor.yourline;

import solralor.yourline.client.gui.MenuRaceScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Runs in its own process, booted as the client in single player. */
class RaceMenuTest {

    @Test
    void yourlineChangeOpensTheRaceMenuInTheClientsLanguageAndNeedsAPlayer() {
        ModLoader.load(Dist.CLIENT);
        Minecraft mc = Minecraft.m_91087_();
        MinecraftServer server = mc.startSinglePlayer("Dev");
        ServerPlayer player = mc.serverPlayer();
        player.m_6034_(12.5, 70, -3.5);

        assertEquals(1, player.chatCommand("/yourline change"));
        MenuRaceScreen screen = assertInstanceOf(MenuRaceScreen.class, mc.f_91080_);
        assertEquals(2, screen.m_6262_().mode);
        assertEquals(List.of(12, 70, -4), List.of(screen.m_6262_().x, screen.m_6262_().y, screen.m_6262_().z));
        List<String> text = texts(mc);
        assertEquals(List.of("FOREST", "Human", "+ Health amount unchanged"), text.subList(0, 3));
        for (String expected : List.of("MOUNTAINS", "DESERT", "OCEAN", "NETHER", "END", "Dragon", "Aquatic"))
            assertTrue(text.contains(expected), expected);
        assertEquals(6 + 18 * 7, text.size());

        mc.m_91102_().m_264110_("ru_ru");
        assertTrue(texts(mc).containsAll(List.of("Человек", "Дракон")));

        List<String> console = new ArrayList<>();
        assertEquals(0, server.m_129892_().m_230957_(new net.minecraft.commands.CommandSourceStack(
                m -> console.add(m.getString()), server.m_129783_(), null, 4, server), "yourline change"));
        assertEquals(List.of("A player is required to run this command here"), console);
    }

    static List<String> texts(Minecraft mc) {
        return mc.renderFrame().drawn.stream().filter(d -> d.startsWith("text ")).map(d -> d.substring(5, d.lastIndexOf(' ', d.lastIndexOf(' ') - 1))).toList();
    }
}
