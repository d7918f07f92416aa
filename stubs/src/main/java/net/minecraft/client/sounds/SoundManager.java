// Stand-in for Minecraft's SoundManager (1.20.1): nothing is heard; it keeps what is playing and what was ever played.
package net.minecraft.client.sounds;

import net.minecraft.client.resources.sounds.SoundInstance;

import java.util.ArrayList;
import java.util.List;

public class SoundManager {
    public final List<SoundInstance> playing = new ArrayList<>();
    public final List<SoundInstance> played = new ArrayList<>();

    /** play */
    public void m_120367_(SoundInstance sound) {
        playing.add(sound);
        played.add(sound);
    }

    /** stop */
    public void m_120399_(SoundInstance sound) {
        playing.remove(sound);
    }
}
