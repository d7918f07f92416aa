/*
 * Opens the MenuRaceMenu screen for a server player through Forge's NetworkHooks, with an empty
 * title. Any other kind of entity is ignored.
 */
package solralor.yourline.procedures;

import solralor.yourline.world.inventory.MenuRaceMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.network.NetworkHooks;

public class OpenMenuRaceProcedure {
	public static void execute(Entity entity) {
		if (entity instanceof ServerPlayer player)
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237119_();
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The window id and the player's inventory come from the opening call; the
					// third argument is passed as null.
					return new MenuRaceMenu(id, inventory, null);
				}
			});
	}
}
