// Stand-in for Minecraft's RegistryAccess (1.20.1): the registries a level reads; the built-in ones here.
package net.minecraft.core;

public interface RegistryAccess {
    RegistryAccess BUILT_IN = new RegistryAccess() {
    };
}
