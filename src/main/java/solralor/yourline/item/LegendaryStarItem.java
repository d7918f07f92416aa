/*
 * Defines an item with Rarity.UNCOMMON whose tooltip hook appends six translated lines, keys
 * description_0 to description_5, after the superclass entries; it adds no use behavior of its
 * own.
 */
package solralor.yourline.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class LegendaryStarItem extends Item {
	public LegendaryStarItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		// Calling super first keeps any lines the base class adds above the six custom ones.
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237115_("item.yourline.legendary_star.description_0"));
		list.add(Component.m_237115_("item.yourline.legendary_star.description_1"));
		list.add(Component.m_237115_("item.yourline.legendary_star.description_2"));
		list.add(Component.m_237115_("item.yourline.legendary_star.description_3"));
		list.add(Component.m_237115_("item.yourline.legendary_star.description_4"));
		list.add(Component.m_237115_("item.yourline.legendary_star.description_5"));
	}
}
