// Stand-in for Minecraft's HolderGetter (1.20.1): looks registry entries up by id.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

@FunctionalInterface
public interface HolderGetter<T> {
    T get(ResourceLocation id);
}
