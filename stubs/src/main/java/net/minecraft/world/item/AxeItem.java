// Stand-in for Minecraft's AxeItem (1.20.1): axes.
package net.minecraft.world.item;

public class AxeItem extends DiggerItem {
    public AxeItem(Properties properties) {
        super(properties);
    }
}
