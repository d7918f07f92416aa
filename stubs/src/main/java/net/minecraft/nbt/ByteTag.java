// Stand-in for Minecraft's ByteTag (1.20.1).
package net.minecraft.nbt;

/**
 * A public, Java-serializable record, unlike Minecraft's ByteTag class.
 */
public record ByteTag(byte value) implements Tag, java.io.Serializable {
    public byte m_7060_() {
        return 1;
    }

    public Tag m_6426_() {
        return this;
    }
}
