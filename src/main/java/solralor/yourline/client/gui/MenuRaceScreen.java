package solralor.yourline.client.gui;

import solralor.yourline.ext.ExtLang;
import solralor.yourline.race.RaceAttribute;
import solralor.yourline.race.RaceGroup;
import solralor.yourline.world.inventory.MenuRaceMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

/**
 * Lists the races by group, each with its description lines, in the client's language. The
 * races are shown only: choosing one does nothing.
 */
public class MenuRaceScreen extends AbstractContainerScreen<MenuRaceMenu> {
	public MenuRaceScreen(MenuRaceMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.f_97726_ = 400;
		this.f_97727_ = 240;
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, 0xE0101010);
		int lineHeight = this.f_96547_.f_92713_ + 1;
		int y = this.f_97736_ + 4;
		for (RaceGroup group : RaceGroup.values()) {
			guiGraphics.m_280056_(this.f_96547_, group.name(), this.f_97735_ + 4, y, 0xFFD700, false);
			y += lineHeight;
			for (RaceAttribute race : RaceAttribute.values()) {
				if (race.group != group)
					continue;
				guiGraphics.m_280056_(this.f_96547_, ExtLang.pick(race.displayName(true), race.displayName(false)), this.f_97735_ + 10, y, 0xFFFFFF, false);
				y += lineHeight;
				String[] ru = race.lines(true), en = race.lines(false);
				for (int i = 0; i < en.length; i++) {
					guiGraphics.m_280056_(this.f_96547_, ExtLang.pick(ru[i], en[i]), this.f_97735_ + 16, y, 0xA0A0A0, false);
					y += lineHeight;
				}
			}
		}
	}
}
