/*
 * Defines a plain item from default properties, with no overrides.
 */
package solralor.yourline.item;

import net.minecraft.world.item.Item;

public class RedstoneEyeItem extends Item {
	public RedstoneEyeItem() {
		super(new Item.Properties());
	}
}
