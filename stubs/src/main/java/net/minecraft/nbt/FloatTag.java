// Stand-in for Minecraft's FloatTag (1.20.1).
package net.minecraft.nbt;

/**
 * A public, Java-serializable record, unlike Minecraft's FloatTag class.
 */
public record FloatTag(float value) implements Tag, java.io.Serializable {
    public byte m_7060_() {
        return 5;
    }

    public Tag m_6426_() {
        return this;
    }
}
