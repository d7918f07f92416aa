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
 * Lists the races by group, each with its description lines, in the client's language; the mouse
 * wheel moves the list. The races are shown only: choosing one does nothing.
 */
public class MenuRaceScreen extends AbstractContainerScreen<MenuRaceMenu> {
	private int scroll, line;

	public MenuRaceScreen(MenuRaceMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.f_97726_ = 400;
		this.f_97727_ = 240;
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, 0xE0101010);
		line = 0;
		for (RaceGroup group : RaceGroup.values()) {
			line(guiGraphics, group.name(), 4, 0xFFD700);
			for (RaceAttribute race : RaceAttribute.values()) {
				if (race.group != group)
					continue;
				line(guiGraphics, ExtLang.pick(race.displayName(true), race.displayName(false)), 10, 0xFFFFFF);
				String[] ru = race.lines(true), en = race.lines(false);
				for (int i = 0; i < en.length; i++)
					line(guiGraphics, ExtLang.pick(ru[i], en[i]), 16, 0xA0A0A0);
			}
		}
	}

	// The list's next line, drawn only where it falls inside the panel
	private void line(GuiGraphics guiGraphics, String text, int indent, int color) {
		int row = line++ - scroll;
		if (row >= 0 && row < visibleLines())
			guiGraphics.m_280056_(this.f_96547_, text, this.f_97735_ + indent, this.f_97736_ + 4 + row * (this.f_96547_.f_92713_ + 1), color, false);
	}

	private int visibleLines() {
		return (this.f_97727_ - 8) / (this.f_96547_.f_92713_ + 1);
	}

	private static int lineCount() {
		int count = RaceGroup.values().length;
		for (RaceAttribute race : RaceAttribute.values())
			count += 1 + race.lines(false).length;
		return count;
	}

	// Each turn of the wheel moves the list one line, between its first and last line
	@Override
	public boolean m_6050_(double mouseX, double mouseY, double delta) {
		scroll = Math.max(0, Math.min(lineCount() - visibleLines(), scroll - (int) Math.signum(delta)));
		return true;
	}

	// No title or inventory label over the list
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}
}
