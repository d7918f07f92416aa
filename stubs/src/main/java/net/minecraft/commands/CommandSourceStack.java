// Stand-in for Minecraft's CommandSourceStack (1.20.1): who runs a command, where, with which permission level.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;

import java.util.function.Supplier;

public class CommandSourceStack {
    private final CommandSource output;
    private final ServerLevel level;
    private final Entity entity;
    private final int permission;
    private final MinecraftServer server;

    public CommandSourceStack(CommandSource output, ServerLevel level, Entity entity, int permission, MinecraftServer server) {
        this.output = output;
        this.level = level;
        this.entity = entity;
        this.permission = permission;
        this.server = server;
    }

    /** getPlayerOrException */
    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (entity instanceof ServerPlayer player) return player;
        throw new CommandSyntaxException("A player is required to run this command here");
    }

    /** hasPermission */
    public boolean m_6761_(int level) {
        return permission >= level;
    }

    /** getServer */
    public MinecraftServer m_81377_() {
        return server;
    }

    /** sendSuccess */
    public void m_288197_(Supplier<Component> message, boolean broadcast) {
        // The broadcast flag is ignored; Minecraft's sendSuccess with true also relays the message
        // to other operators.
        output.m_213846_(message.get());
    }

    /** sendFailure */
    public void m_81352_(Component message) {
        // Sent as given, where Minecraft colours a failure red.
        output.m_213846_(message);
    }
}
