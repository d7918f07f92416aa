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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SoundManager {
    public final List<SoundInstance> playing = new ArrayList<>();
    public final List<SoundInstance> played = new ArrayList<>();
    /** The events each namespace's sounds.json lists, read once. */
    private final Map<String, Set<String>> listed = new HashMap<>();

    /** play: an event no sounds.json lists is logged and not played. */
    public void m_120367_(SoundInstance sound) {
        if (!listed(sound.m_7904_())) {
            LogManager.getLogger().warn("Unable to play unknown soundEvent: {}", sound.m_7904_());
            return;
        }
        playing.add(sound);
        played.add(sound);
    }

    private boolean listed(ResourceLocation event) {
        return event.m_135827_().equals("minecraft") || listed.computeIfAbsent(event.m_135827_(), SoundManager::read).contains(event.m_135815_());
    }

    private static Set<String> read(String namespace) {
        try (InputStream in = SoundManager.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/sounds.json")) {
            return in == null ? Set.of() : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().keySet();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** stop */
    public void m_120399_(SoundInstance sound) {
        playing.remove(sound);
    }
}
