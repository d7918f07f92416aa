/*
 * Plain item whose properties receive only the value 1.
 */
package solralor.yourline.item;

import net.minecraft.world.item.Item;

public class OutbreakInBottleItem extends Item {
	public OutbreakInBottleItem() {
		super(new Item.Properties().m_41487_(1));
	}
}
