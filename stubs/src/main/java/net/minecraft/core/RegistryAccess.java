// Stand-in for Minecraft's RegistryAccess (1.20.1): the registries a server or level reads, found by key.
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

import java.util.ArrayList;
import java.util.List;

public interface RegistryAccess {
    /** registryOrThrow */
    <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key);

    interface Frozen extends RegistryAccess {
    }

    /** The built-in registries together with the given (data pack) ones. */
    static Frozen of(MappedRegistry<?>... extra) {
        List<MappedRegistry<?>> all = new ArrayList<>(BuiltInRegistries.ALL);
        all.addAll(List.of(extra));
        return new Frozen() {
            @SuppressWarnings("unchecked")
            public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
                for (MappedRegistry<?> r : all) if (r.m_123023_().equals(key)) return (Registry<E>) r;
                throw new IllegalStateException("Missing registry: " + key);
            }
        };
    }
}
