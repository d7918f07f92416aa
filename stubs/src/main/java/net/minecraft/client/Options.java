// Stand-in for Minecraft's Options (1.20.1): the client's settings the mod reads.
package net.minecraft.client;

public class Options {
    /** languageCode */
    public String f_92075_ = "en_us";
    /** keyUse: the right mouse button */
    public final KeyMapping f_92095_ = new KeyMapping("key.use", 1, "key.categories.gameplay");
    /** keyMappings: the keys mods registered. */
    public final java.util.List<KeyMapping> keyMappings = new java.util.ArrayList<>();
    /** keyAttack: the left mouse button */
    public final KeyMapping f_92096_ = new KeyMapping("key.attack", 0, "key.categories.gameplay");
}
