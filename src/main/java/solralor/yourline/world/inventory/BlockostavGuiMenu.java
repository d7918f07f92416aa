/*
 * Binds the BLOCKOSTAV_GUI menu type to a BlockInventoryMenu sized by BlockplacerBlockEntity.SIZE,
 * and forwards the window id, player inventory and extra data unchanged.
 */
package solralor.yourline.world.inventory;

import solralor.yourline.block.entity.BlockplacerBlockEntity;
import solralor.yourline.init.YourlineModMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class BlockostavGuiMenu extends BlockInventoryMenu {
	public BlockostavGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(YourlineModMenus.BLOCKOSTAV_GUI.get(), id, inv, extraData, BlockplacerBlockEntity.SIZE);
	}
}
