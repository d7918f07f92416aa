// Stand-in for Minecraft's Commands (1.20.1): the server's dispatcher with the host's own gamerule command.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.GameRules;

public class Commands {
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public Commands() {
        // Only gamerule is registered, with rule and value as free words; Minecraft registers
        // every vanilla command, and gamerule as one literal per rule with a typed value.
        dispatcher.register(m_82127_("gamerule").requires(s -> s.m_6761_(2))
                .then(m_82129_("rule", StringArgumentType.word())
                        .executes(ctx -> gamerule(ctx, null))
                        .then(m_82129_("value", StringArgumentType.word())
                                .executes(ctx -> gamerule(ctx, StringArgumentType.getString(ctx, "value"))))));
    }

    private static int gamerule(CommandContext<CommandSourceStack> ctx, String value) throws CommandSyntaxException {
        String name = StringArgumentType.getString(ctx, "rule");
        GameRules rules = ctx.getSource().m_81377_().m_129900_();
        if (!GameRules.rules().containsKey(name)) throw new CommandSyntaxException("Unknown game rule: " + name);
        if (value != null) rules.set(name, value);
        String now = rules.get(name);
        ctx.getSource().m_288197_(() -> Component.m_237113_("Gamerule " + name + (value == null ? " is currently set to: " : " is now set to: ") + now), true);
        return 1;
    }

    /** literal */
    public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
        return LiteralArgumentBuilder.literal(name);
    }

    /** argument */
    public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    /** getDispatcher */
    public CommandDispatcher<CommandSourceStack> m_82094_() {
        return dispatcher;
    }

    /** performPrefixedCommand: runs a typed line (a leading / is dropped); a failure is told to the source. */
    public int m_230957_(CommandSourceStack source, String line) {
        String command = line.startsWith("/") ? line.substring(1) : line;
        try {
            return dispatcher.execute(command, source);
        } catch (CommandSyntaxException e) {
            // Only the message is sent; Minecraft also shows the text near the error.
            source.m_81352_(Component.m_237113_(e.getMessage()));
            return 0;
        }
    }
}
