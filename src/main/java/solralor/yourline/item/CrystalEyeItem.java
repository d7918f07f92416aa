/*
 * Defines a single item with Rarity.EPIC whose use handler runs TeleportEyeProcedure with the
 * level and the player, and whose tooltip hook appends six translation-keyed description lines
 * after the superclass's own entries.
 */
package solralor.yourline.item;

import solralor.yourline.procedures.TeleportEyeProcedure;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class CrystalEyeItem extends Item {
	public CrystalEyeItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		// Keys description_0 through description_5 are added in that order, and each one needs a
		// matching language entry or the raw key is what shows.
		list.add(Component.m_237115_("item.yourline.crystal_eye.description_0"));
		list.add(Component.m_237115_("item.yourline.crystal_eye.description_1"));
		list.add(Component.m_237115_("item.yourline.crystal_eye.description_2"));
		list.add(Component.m_237115_("item.yourline.crystal_eye.description_3"));
		list.add(Component.m_237115_("item.yourline.crystal_eye.description_4"));
		list.add(Component.m_237115_("item.yourline.crystal_eye.description_5"));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The superclass result is computed first and handed back unchanged, so whatever the
		// procedure does never alters what this use call reports.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		TeleportEyeProcedure.execute(world, entity);
		return ar;
	}
}
