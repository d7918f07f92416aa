/*
 * Binds the CRUSHER_GUI menu type to a BlockInventoryMenu sized by CrusherBlockEntity.SIZE, and
 * forwards the window id, player inventory and extra data unchanged.
 */
package solralor.yourline.world.inventory;

import solralor.yourline.block.entity.CrusherBlockEntity;
import solralor.yourline.init.YourlineModMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class CrusherGuiMenu extends BlockInventoryMenu {
	public CrusherGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(YourlineModMenus.CRUSHER_GUI.get(), id, inv, extraData, CrusherBlockEntity.SIZE);
	}
}
