// Stand-in for Minecraft's SwordItem (1.20.1): swords.
package net.minecraft.world.item;

public class SwordItem extends TieredItem {
    public SwordItem(Properties properties) {
        super(properties);
    }
}
