// Stand-in for Minecraft's ServerPlayer (1.20.1): a player on the server, with its game mode.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.GameType;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    /** server */
    public final MinecraftServer f_8924_;
    /** gameMode */
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, profile);
        this.f_8924_ = server;
    }

    private int containerCounter;

    /** nextContainerCounter */
    public int m_9217_() {
        containerCounter = containerCounter % 100 + 1;
        return containerCounter;
    }

    /** The client this player plays from, in single player; null for a player without one. */
    public Minecraft client;

    /** Shows the opened menu on this player's client, if one is connected. */
    public void openOnClient(AbstractContainerMenu menu, Component title, FriendlyByteBuf extraData) {
        if (client != null) client.openMenu(menu, title, extraData);
    }

    /** teleportTo: through the player's connection, so that its client's player stands there too. */
    @Override
    public void m_6021_(double x, double y, double z) {
        super.m_6021_(x, y, z);
        if (client != null) client.f_91074_.m_6034_(x, y, z);
    }

    /** Messages the player got (chat and command answers), newest last. */
    public final java.util.List<String> messages = new java.util.ArrayList<>();
    private int permissionLevel;

    /** Sets the player's permission level, as being an operator of that level does. */
    public void setPermissionLevel(int level) {
        permissionLevel = level;
    }

    /** hasPermissions: an operator has level 4. */
    public boolean m_20310_(int level) {
        return Math.max(permissionLevel, f_8924_.m_6846_().m_11303_(m_36316_()) ? 4 : 0) >= level;
    }

    /**
     * A right click on an entity as the client sends it: at a point (interactAt), then, when that did not act, on the
     * entity (interact); each is posted to the Forge bus first.
     */
    public InteractionResult interactOn(Entity entity, InteractionHand hand) {
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerInteractEvent.EntityInteractSpecific(this, hand, entity)))
            return InteractionResult.FAIL;
        InteractionResult result = entity.m_7111_(this, entity.m_20182_(), hand);
        if (result.m_19077_()) return result;
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerInteractEvent.EntityInteract(this, hand, entity)))
            return InteractionResult.FAIL;
        return entity.m_6096_(this, hand);
    }

    /** createCommandSourceStack: the player, with their permission level; answers go to their messages. */
    public CommandSourceStack m_20203_() {
        return new CommandSourceStack(message -> messages.add(message.getString()), m_284548_(), this, m_20310_(4) ? 4 : permissionLevel, f_8924_);
    }

    /** Runs a line the player typed in chat, as the server does with a command. */
    public int chatCommand(String line) {
        return f_8924_.m_129892_().m_230957_(m_20203_(), line);
    }

    /** serverLevel */
    public ServerLevel m_284548_() {
        return (ServerLevel) m_9236_();
    }

    @Override
    public boolean m_7500_() {
        return f_8941_.m_9290_() == GameType.CREATIVE;
    }
}
