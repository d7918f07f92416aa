// Stand-in for Minecraft's LanguageManager (1.20.1): the language the client player chose.
package net.minecraft.client.resources.language;

public class LanguageManager {
    private String selected = "en_us";

    /** getSelected */
    public String m_264236_() {
        return selected;
    }

    /** setSelected */
    public void m_264110_(String code) {
        selected = code;
    }
}
