// Stand-in for Minecraft's ShortTag (1.20.1).
package net.minecraft.nbt;

/**
 * A public, Java-serializable record, unlike Minecraft's ShortTag class.
 */
public record ShortTag(short value) implements Tag, java.io.Serializable {
    public byte m_7060_() {
        return 2;
    }

    public Tag m_6426_() {
        return this;
    }
}
