// Stand-in for Minecraft's EntityDataSerializer (1.20.1): the kind of a synched value.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
