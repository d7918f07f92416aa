/*
 * Registers a /yourline change command when Forge fires the command-registration event; running it
 * opens the race menu for the calling player in mode 2 through RaceMenuOpener.
 */
package solralor.yourline.race;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "yourline")
public class RaceCommands {

	@SubscribeEvent
	public static void register(RegisterCommandsEvent event) {
		CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

		dispatcher.register(
			Commands.m_82127_("yourline")
				.then(Commands.m_82127_("change")
					.executes(ctx -> {
						ServerPlayer player = ctx.getSource().m_81375_();
						// режим 2 для команды change
						RaceMenuOpener.open(player, 2);
						// Returning 1 reports a single success back to Brigadier.
						return 1;
					})
				)
		);
	}
}
