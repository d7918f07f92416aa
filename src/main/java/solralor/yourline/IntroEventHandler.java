/*
 * Hooks into Forge's command registration event on the game event bus and hands the dispatcher to
 * IntroCommand, so its commands are added whenever the server registers commands.
 */
package solralor.yourline;

import solralor.yourline.command.IntroCommand;

import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "yourline", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class IntroEventHandler {

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        IntroCommand.register(event.getDispatcher());
    }
}
