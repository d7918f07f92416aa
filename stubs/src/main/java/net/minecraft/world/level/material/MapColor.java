// Stand-in for Minecraft's MapColor (1.20.1): the colour a block shows on maps.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283750_ = new MapColor(), f_283812_ = new MapColor(), f_283816_ = new MapColor(),
            f_283818_ = new MapColor(), f_283828_ = new MapColor(), f_283906_ = new MapColor(), f_283916_ = new MapColor(),
            f_283947_ = new MapColor();
}
