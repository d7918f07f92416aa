// Stand-in for Minecraft's StateDefinition (1.20.1): a block's properties and its states, one instance per combination.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.Property;

import java.util.*;

public class StateDefinition<O, S> {
    public interface Factory<O, S> {
        S create(O owner, Map<Property<?>, Comparable<?>> values, StateDefinition<O, S> definition);
    }

    private final O owner;
    private final Map<String, Property<?>> properties;
    private final Factory<O, S> factory;
    private final Map<Map<Property<?>, Comparable<?>>, S> states = new HashMap<>();

    private StateDefinition(O owner, Map<String, Property<?>> properties, Factory<O, S> factory) {
        this.owner = owner;
        this.properties = properties;
        this.factory = factory;
    }

    /** getProperty: null where the block has no property of that name. */
    public Property<?> m_61081_(String name) {
        return properties.get(name);
    }

    /** getProperties */
    public Collection<Property<?>> m_61092_() {
        // Properties come in the order they were added, while Minecraft sorts them by name.
        return properties.values();
    }

    /** any: the state with each property at its first value. */
    public S m_61090_() {
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (Property<?> p : properties.values()) values.put(p, p.m_6908_().iterator().next());
        return state(values);
    }

    /** The one state with these values. */
    public S state(Map<Property<?>, Comparable<?>> values) {
        // Each state is made on its first request, while Minecraft builds every combination when
        // the definition is built.
        return states.computeIfAbsent(Map.copyOf(values), v -> factory.create(owner, Collections.unmodifiableMap(new LinkedHashMap<>(values)), this));
    }

    public static class Builder<O, S> {
        private final O owner;
        private final Map<String, Property<?>> properties = new LinkedHashMap<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        /** add */
        public Builder<O, S> m_61104_(Property<?>... added) {
            for (Property<?> p : added) {
                // Only duplicate names are checked, while Minecraft also rejects malformed names
                // and properties with fewer than two values.
                if (properties.containsKey(p.m_61708_())) throw new IllegalArgumentException(owner + " has duplicate property " + p);
                properties.put(p.m_61708_(), p);
            }
            return this;
        }

        public StateDefinition<O, S> build(Factory<O, S> factory) {
            return new StateDefinition<>(owner, properties, factory);
        }
    }
}
