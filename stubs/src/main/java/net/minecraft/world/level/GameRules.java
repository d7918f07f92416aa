// Stand-in for Minecraft's GameRules (1.20.1): rules registered by name, each server holding its own values.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Supplier;

public class GameRules {
    /** Every registered rule, by name. */
    private static final Map<String, Key<?>> RULES = new LinkedHashMap<>();

    private final Map<String, Value<?>> values = new HashMap<>();

    /** register */
    public static <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
        Key<T> key = new Key<>(name, category, type);
        if (RULES.putIfAbsent(name, key) != null) throw new IllegalStateException("Duplicate game rule registration for " + name);
        return key;
    }

    public static Map<String, Key<?>> rules() {
        return Collections.unmodifiableMap(RULES);
    }

    private Value<?> value(String name) {
        return values.computeIfAbsent(name, n -> RULES.get(n).type.factory.get());
    }

    /** The rule's value as text, as the gamerule command shows it. */
    public String get(String name) {
        return value(name).m_5831_();
    }

    /** Sets a rule from its text form, as the gamerule command does. */
    public void set(String name, String text) {
        // Text other than true, in any case, leaves a boolean rule false here, whereas Minecraft's
        // gamerule command rejects such text.
        value(name).m_7377_(text);
    }

    public enum Category { PLAYER, UPDATES, CHAT, DROPS, MISC, MOBS, SPAWNING }

    public static final class Key<T extends Value<T>> {
        private final String id;
        private final Category category;
        private final Type<T> type;

        Key(String id, Category category, Type<T> type) {
            this.id = id;
            this.category = category;
            this.type = type;
        }
    }

    public static final class Type<T extends Value<T>> {
        private final Supplier<T> factory;

        Type(Supplier<T> factory) {
            this.factory = factory;
        }
    }

    public abstract static class Value<T extends Value<T>> {
        /** deserialize */
        protected abstract void m_7377_(String text);

        /** serialize */
        public abstract String m_5831_();
    }

    public static class BooleanValue extends Value<BooleanValue> {
        private boolean value;

        BooleanValue(boolean value) {
            this.value = value;
        }

        /** create */
        public static Type<BooleanValue> m_46250_(boolean defaultValue) {
            return new Type<>(() -> new BooleanValue(defaultValue));
        }

        @Override
        protected void m_7377_(String text) {
            value = Boolean.parseBoolean(text);
        }

        @Override
        public String m_5831_() {
            return Boolean.toString(value);
        }
    }
}
