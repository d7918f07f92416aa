/*
 * Registers a Brigadier command of the nodes yourline and intro, followed by a one-word name
 * argument. Typing suggestions come from the names in IntroRegistry. Running it passes the result
 * of the source's m_81375_() and the typed name to IntroPacket.send.
 */
package solralor.yourline.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import solralor.yourline.intro.IntroRegistry;
import solralor.yourline.network.IntroPacket;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;

public class IntroCommand {
    /**
     * Reads IntroRegistry.getNames() on every request, so the suggestions follow whatever is
     * registered at that moment.
     */
    private static final SuggestionProvider<CommandSourceStack> INTRO_SUGGESTIONS = (ctx, builder) ->
        SharedSuggestionProvider.m_82970_(IntroRegistry.getNames(), builder);

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("yourline")
            .then(Commands.m_82127_("intro")
                .then(Commands.m_82129_("name", StringArgumentType.word())
                    .suggests(INTRO_SUGGESTIONS)
                    .executes(ctx -> {
                        String name = StringArgumentType.getString(ctx, "name");
                        IntroPacket.send(ctx.getSource().m_81375_(), name);
                        // Brigadier counts the returned 1 as one successful execution.
                        return 1;
                    }))));
    }
}
