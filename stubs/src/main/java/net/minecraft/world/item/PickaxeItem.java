// Stand-in for Minecraft's PickaxeItem (1.20.1): pickaxes.
package net.minecraft.world.item;

public class PickaxeItem extends DiggerItem {
    public PickaxeItem(Properties properties) {
        super(properties);
    }
}
