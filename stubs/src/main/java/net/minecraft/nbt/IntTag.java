// Stand-in for Minecraft's IntTag (1.20.1).
package net.minecraft.nbt;

/**
 * A public, Java-serializable record, unlike Minecraft's IntTag class.
 */
public record IntTag(int value) implements Tag, java.io.Serializable {
    public byte m_7060_() {
        return 3;
    }

    public Tag m_6426_() {
        return this;
    }
}
