// Stand-in for Minecraft's TooltipFlag (1.20.1): whether advanced tooltips are on.
package net.minecraft.world.item;

public interface TooltipFlag {
    /** NORMAL */
    TooltipFlag f_256752_ = new TooltipFlag() {
    };
}
