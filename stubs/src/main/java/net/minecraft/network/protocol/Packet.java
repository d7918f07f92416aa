// Stand-in for Minecraft's Packet (1.20.1): a message for a side's packet listener.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
