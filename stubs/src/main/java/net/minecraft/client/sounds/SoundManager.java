// Stand-in for Minecraft's SoundManager (1.20.1): nothing is heard; it plays only the events that a sounds.json on the
// class path lists (the game's own, under minecraft, aside), and keeps what is playing and what was ever played.
package net.minecraft.client.sounds;

import com.google.gson.JsonParser;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.ResourceLocation;
import org.apache.logging.log4j.LogManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class SoundManager {
    public final List<SoundInstance> playing = new ArrayList<>();
    public final List<SoundInstance> played = new ArrayList<>();

    /** play: an event no sounds.json lists is logged and not played. */
    public void m_120367_(SoundInstance sound) {
        if (!listed(sound.m_7904_())) {
            LogManager.getLogger().warn("Unable to play unknown soundEvent: {}", sound.m_7904_());
            return;
        }
        playing.add(sound);
        played.add(sound);
    }

    private static boolean listed(ResourceLocation event) {
        if (event.m_135827_().equals("minecraft")) return true;
        try (InputStream in = SoundManager.class.getClassLoader().getResourceAsStream("assets/" + event.m_135827_() + "/sounds.json")) {
            return in != null && JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().has(event.m_135815_());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** stop */
    public void m_120399_(SoundInstance sound) {
        playing.remove(sound);
    }
}
