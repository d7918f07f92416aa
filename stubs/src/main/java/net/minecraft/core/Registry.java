// Stand-in for Minecraft's Registry (1.20.1): values by id and ids by value.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
    /** key: the registry's own key. */
    ResourceKey<? extends Registry<T>> m_123023_();

    /** getKey */
    ResourceLocation m_7981_(T value);

    /** get */
    T m_7745_(ResourceLocation id);
}
