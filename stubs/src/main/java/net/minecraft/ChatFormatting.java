// Stand-in for Minecraft's ChatFormatting (1.20.1): text colours.
package net.minecraft;

public enum ChatFormatting {
    GRAY
}
