/*
 * Defines an item whose only set property is Rarity.RARE and which appends six translated
 * description lines keyed description_0 to description_5.
 */
package solralor.yourline.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class WiresItem extends Item {
	public WiresItem() {
		super(new Item.Properties().m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		// Superclass entries come first and the six custom lines follow in key order; each key
		// needs a language entry or the raw key is shown.
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237115_("item.yourline.wires.description_0"));
		list.add(Component.m_237115_("item.yourline.wires.description_1"));
		list.add(Component.m_237115_("item.yourline.wires.description_2"));
		list.add(Component.m_237115_("item.yourline.wires.description_3"));
		list.add(Component.m_237115_("item.yourline.wires.description_4"));
		list.add(Component.m_237115_("item.yourline.wires.description_5"));
	}
}
