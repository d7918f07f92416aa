/*
 * The backpack block's menu: BlockInventoryMenu with the BACKACK menu type and one slot per
 * backpack block entity slot.
 */
package solralor.yourline.world.inventory;

import solralor.yourline.block.entity.BackpackBlockBlockEntity;
import solralor.yourline.init.YourlineModMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class BackackMenu extends BlockInventoryMenu {
	public BackackMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(YourlineModMenus.BACKACK.get(), id, inv, extraData, BackpackBlockBlockEntity.SIZE);
	}
}
