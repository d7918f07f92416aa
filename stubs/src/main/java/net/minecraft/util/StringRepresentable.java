// Stand-in for Minecraft's StringRepresentable (1.20.1): an enum value's saved name.
package net.minecraft.util;

public interface StringRepresentable {
    /** getSerializedName */
    String m_7912_();
}
