/*
 * Maps lowercased intro names to factories, so lookups ignore case and get calls the factory anew
 * on every request.
 */
package solralor.yourline.intro;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class IntroRegistry {
    private static final Map<String, Supplier<Object>> REGISTRY = new HashMap<>();

    public static void register(String name, Supplier<Object> factory) {
        // A second registration under the same lowercased name replaces the earlier factory.
        REGISTRY.put(name.toLowerCase(), factory);
    }

    public static Object get(String name) {
        Supplier<Object> factory = REGISTRY.get(name.toLowerCase());
        return factory != null ? factory.get() : null;
    }

    public static boolean exists(String name) {
        return REGISTRY.containsKey(name.toLowerCase());
    }

    public static Set<String> getNames() {
        // The keys are the lowercased names, and these are what the command suggests.
        return REGISTRY.keySet();
    }
}
