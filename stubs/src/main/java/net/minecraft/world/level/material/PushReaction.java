// Stand-in for Minecraft's PushReaction (1.20.1): how pistons treat a block.
package net.minecraft.world.level.material;

public enum PushReaction {
    NORMAL, DESTROY, BLOCK
}
