// Stand-in for Minecraft's Options (1.20.1): the client's settings the mod reads.
package net.minecraft.client;

public class Options {
    /** languageCode */
    public String f_92075_ = "en_us";
}
