// Stand-in for Minecraft's FluidState (1.20.1): the fluid in a block; no block holds one here.
package net.minecraft.world.level.material;

public class FluidState {
    public static final FluidState EMPTY = new FluidState();

    /** isEmpty */
    public boolean m_76178_() {
        return this == EMPTY;
    }
}
