/*
 * Keeps at most one instance of the yourline:menu sound playing. triggerMusicStart creates and
 * plays an instance only when none is held, so repeated starts never stack. triggerMusicStop stops
 * the held instance and clears it, so a later start plays anew.
 */
package solralor.yourline;

import solralor.yourline.init.YourlineModSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;

/**
 * The custom menu's music: yourline:menu, started and stopped from the options toggle.
 */
public class Menu {
    private static SimpleSoundInstance music;

    public static void triggerMusicStart() {
        if (music == null) {
            music = SimpleSoundInstance.m_119745_(YourlineModSounds.MENU.get());
            Minecraft.m_91087_().m_91106_().m_120367_(music);
        }
    }

    public static void triggerMusicStop() {
        if (music != null) {
            Minecraft.m_91087_().m_91106_().m_120399_(music);
            music = null;
        }
    }
}
