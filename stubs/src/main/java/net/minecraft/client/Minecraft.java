// Stand-in for Minecraft's client (1.20.1): the one client instance of a Dist.CLIENT boot.
package net.minecraft.client;

import net.minecraft.client.resources.language.LanguageManager;

public class Minecraft {
    private static Minecraft instance;
    private final LanguageManager languageManager = new LanguageManager();

    public Minecraft() {
        instance = this;
    }

    /** getInstance: null unless the client was booted. */
    public static Minecraft m_91087_() {
        return instance;
    }

    /** getLanguageManager */
    public LanguageManager m_91102_() {
        return languageManager;
    }
}
