// Stand-in for Forge's RegisterCapabilitiesEvent: posted on the mod bus for mods to declare their capability types.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

import java.util.HashSet;
import java.util.Set;

public class RegisterCapabilitiesEvent extends Event {
    public static final Set<Class<?>> REGISTERED = new HashSet<>();

    public <T> void register(Class<T> type) {
        REGISTERED.add(type);
    }
}
