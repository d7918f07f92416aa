// Stand-in for Minecraft's DiggerItem (1.20.1): a tool that breaks blocks.
package net.minecraft.world.item;

public class DiggerItem extends TieredItem {
    public DiggerItem(Properties properties) {
        super(properties);
    }
}
