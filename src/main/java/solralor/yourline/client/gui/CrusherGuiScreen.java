/*
 * Client screen for CrusherGuiMenu. It passes BlockInventoryScreen the crusher block entity's slot
 * count over nine, by integer division, as its last argument.
 */
package solralor.yourline.client.gui;

import solralor.yourline.block.entity.CrusherBlockEntity;
import solralor.yourline.world.inventory.CrusherGuiMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class CrusherGuiScreen extends BlockInventoryScreen<CrusherGuiMenu> {
	public CrusherGuiScreen(CrusherGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, CrusherBlockEntity.SIZE / 9);
	}
}
