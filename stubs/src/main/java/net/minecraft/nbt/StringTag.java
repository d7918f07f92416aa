// Stand-in for Minecraft's StringTag (1.20.1).
package net.minecraft.nbt;

/**
 * A public, Java-serializable record, unlike Minecraft's StringTag class.
 */
public record StringTag(String value) implements Tag, java.io.Serializable {
    public byte m_7060_() {
        return 8;
    }

    public Tag m_6426_() {
        return this;
    }
}
