// Stand-in for Minecraft's ItemDisplayContext (1.20.1): where an item model is shown.
package net.minecraft.world.item;

public enum ItemDisplayContext {
    NONE, GROUND, GUI, FIXED
}
