// Stand-in for Minecraft's Component (1.20.1): chat text.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    /** translatable: shows its key until a language gives it text. */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key);
    }

    /** translatable with arguments: shows its key and the arguments until a language gives it text. */
    static MutableComponent m_237110_(String key, Object... args) {
        return new MutableComponent(key + java.util.Arrays.toString(args));
    }

    /** empty */
    static MutableComponent m_237119_() {
        return new MutableComponent("");
    }

    /** literal */
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text);
    }
}
