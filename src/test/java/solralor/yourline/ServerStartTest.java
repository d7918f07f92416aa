/*
 * Runs the server Main with a scripted standard input and captures standard output, where the log
 * also goes. The output must show a game rule answer, an unknown-command answer and the stop, and
 * nothing after the stop. A second test loads the mod for the dedicated server and checks the
 * registries for its sounds, particle, and game rule.
 */
package solralor.yourline;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import static org.junit.jupiter.api.Assertions.*;

class ServerStartTest {

    @Test
    void serverMainLoadsTheModAnswersTheConsoleAndStops() throws Exception {
        InputStream oldIn = System.in;
        // The line after stop must never be read as a command, which is checked below through the
        // output.
        System.setIn(new ByteArrayInputStream("gamerule yourLineLasCadenas\nnosuchcommand\nstop\nnever run\n".getBytes()));
        String out;
        try {
            out = Host.captureOut(() -> Main.main(new String[0]));
        } finally {
            System.setIn(oldIn);
        }
        // Exactly one YourlineMod instance may be loaded.
        assertEquals(1, ModLoader.mods().stream().filter(m -> m instanceof YourlineMod).count());
        assertTrue(out.contains("Gamerule yourLineLasCadenas is currently set to: true"), out);
        assertTrue(out.contains("Unknown or incomplete command"), out);
        assertTrue(out.contains("Stopping the server"), out);
        assertFalse(out.contains("never run"), out);
    }

    @Test
    void registriesHoldTheModsIds() {
        ModLoader.load(Dist.DEDICATED_SERVER);
        long sounds = BuiltInRegistries.SOUND_EVENT.getKeys().stream().filter(id -> id.m_135827_().equals("yourline")).count();
        // The mod registers 27 sound events in its namespace.
        assertEquals(27, sounds);
        assertSame(BuiltInRegistries.SOUND_EVENT.getValue(new ResourceLocation("yourline", "typing")),
                solralor.yourline.init.YourlineModSounds.TYPING.get());
        assertNotNull(BuiltInRegistries.PARTICLE_TYPE.getValue(new ResourceLocation("yourline", "outbreak_particles")));
        assertTrue(GameRules.rules().containsKey("yourLineLasCadenas"));
    }
}
