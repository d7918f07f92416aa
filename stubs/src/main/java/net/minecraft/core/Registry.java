// Stand-in for Minecraft's Registry (1.20.1): values by id and ids by value.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.stream.Stream;

public interface Registry<T> extends Iterable<T> {
    /** key: the registry's own key. */
    ResourceKey<? extends Registry<T>> m_123023_();

    /** getKey */
    ResourceLocation m_7981_(T value);

    /** get */
    T m_7745_(ResourceLocation id);

    /** holders: every entry with its key, in registration order. */
    Stream<Holder.Reference<T>> m_203611_();

    /** register */
    static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation id, T value) {
        ((MappedRegistry<V>) registry).register(id, value);
        return value;
    }
}
