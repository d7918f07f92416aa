/*
 * Client screen for BlockostavGuiMenu. It passes BlockInventoryScreen the block placer's slot
 * count divided by nine, by integer division, as its last argument.
 */
package solralor.yourline.client.gui;

import solralor.yourline.block.entity.BlockplacerBlockEntity;
import solralor.yourline.world.inventory.BlockostavGuiMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class BlockostavGuiScreen extends BlockInventoryScreen<BlockostavGuiMenu> {
	public BlockostavGuiScreen(BlockostavGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, BlockplacerBlockEntity.SIZE / 9);
	}
}
