/*
 * Provides a container screen base that sizes its panel from a row count and fills it with one
 * grey rectangle. Subclasses pass their menu and row count; slot drawing is left to
 * AbstractContainerScreen.
 */
package solralor.yourline.client.gui;

import solralor.yourline.world.inventory.BlockInventoryMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

/**
 * A plain container screen over a block's slots and the player's inventory.
 */
public abstract class BlockInventoryScreen<T extends BlockInventoryMenu> extends AbstractContainerScreen<T> {
	protected BlockInventoryScreen(T container, Inventory inventory, Component text, int rows) {
		super(container, inventory, text);
		this.f_97726_ = 176;
		// The height grows 18 per row on top of 114. For 3 rows that is 114 + 54 = 168.
		this.f_97727_ = 114 + rows * 18;
		// Sits 94 above the bottom edge, so with a height of 168 it is at 74.
		this.f_97731_ = this.f_97727_ - 94;
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Fills the panel rectangle with solid grey 0xFFC6C6C6, without a texture.
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, 0xFFC6C6C6);
	}
}
