/*
 * Opens the MenuRace screen for a server player through Forge's NetworkHooks, handing the same
 * position value and integer mode both to the server-side menu and to the client.
 */
package solralor.yourline.race;

import solralor.yourline.world.inventory.MenuRaceMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.network.NetworkHooks;

public class RaceMenuOpener {

	public static void open(ServerPlayer player, int mode) {
		NetworkHooks.openScreen(player, new MenuProvider() {
			@Override
			public Component m_5446_() { return Component.m_237113_("MenuRace"); }

			@Override
			public AbstractContainerMenu m_7208_(int id, Inventory inv, Player p) {
				// The server-side menu gets its own buffer with the same two writes as the client
				// buffer below, position first and mode second, so both sides see the values in
				// one order.
				FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
				buf.m_130064_(player.m_20183_());
				buf.writeInt(mode);
				return new MenuRaceMenu(id, inv, buf);
			}
		}, buf -> {
			// This is the extra data sent to the client; it must be kept in step with the server
			// buffer above.
			buf.m_130064_(player.m_20183_());
			buf.writeInt(mode);
		});
	}
}
