/*
 * Provides the screen for BackackMenu, sized from the backpack entity's slot count. All drawing
 * and layout come from BlockInventoryScreen.
 */
package solralor.yourline.client.gui;

import solralor.yourline.block.entity.BackpackBlockBlockEntity;
import solralor.yourline.world.inventory.BackackMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class BackackScreen extends BlockInventoryScreen<BackackMenu> {
	public BackackScreen(BackackMenu container, Inventory inventory, Component text) {
		// Rows are SIZE / 9: 27 slots give 3 rows, and the base class turns that into the panel
		// height.
		super(container, inventory, text, BackpackBlockBlockEntity.SIZE / 9);
	}
}
