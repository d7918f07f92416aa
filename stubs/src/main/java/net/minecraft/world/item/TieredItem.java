// Stand-in for Minecraft's TieredItem (1.20.1): a tool with a durability.
package net.minecraft.world.item;

public class TieredItem extends Item {
    public TieredItem(Properties properties) {
        super(properties);
    }
}
