// Stand-in for Minecraft's Tag (1.20.1): one NBT value, with its type id.
package net.minecraft.nbt;

public interface Tag {
    /** getId: 2 short, 3 int, 8 string, 9 list, 10 compound. */
    byte m_7060_();

    /** copy */
    Tag m_6426_();
}
