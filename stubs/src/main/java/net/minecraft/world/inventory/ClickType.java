// Stand-in for Minecraft's ClickType (1.20.1): how a slot in a menu was clicked.
package net.minecraft.world.inventory;

public enum ClickType {
    PICKUP,
    QUICK_MOVE
}
