// Stand-in for Minecraft's MinecraftServer (1.20.1): the overworld, game rules, commands and the lifecycle events.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.FixedBiomeSource;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraft.server.players.GameProfileCache;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;

import java.util.function.Consumer;

public class MinecraftServer implements CommandSource {
    private final GameRules gameRules = new GameRules();
    private final Commands commands = new Commands();
    private final RecipeManager recipeManager = new RecipeManager();
    private final RegistryAccess.Frozen registryAccess = RegistryAccess.of(Biomes.bootstrap());
    private final ServerLevel overworld;
    private final Consumer<String> console;

    /** console receives what commands run from the console answer. */
    public MinecraftServer(Consumer<String> console) {
        this(console, new java.util.HashMap<>());
    }

    private MinecraftServer(Consumer<String> console, java.util.Map<String, java.util.Map<String, net.minecraft.nbt.CompoundTag>> saved) {
        this.console = console;
        this.saved = saved;
        Registry<Biome> biomes = registryAccess.m_175515_(Registries.f_256952_);
        Holder<Biome> plains = biomes.m_203611_().filter(h -> h.key().m_135782_().m_135815_().equals("plains")).findFirst().orElseThrow();
        // Only an overworld, with plains everywhere, where Minecraft also makes the nether and the
        // end.
        this.overworld = new ServerLevel(this, Level.f_46428_, 0L, new ChunkGenerator(new FixedBiomeSource(plains)));
    }

    /** Fires the start-up events in the game's order: about to start, level load, commands, started. */
    public void start() {
        MinecraftForge.EVENT_BUS.post(new ServerAboutToStartEvent(this));
        MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(overworld));
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.m_82094_()));
        MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(this));
    }

    public void tick() {
        overworld.tick();
    }

    public void stop() {
        // Only the overworld's saved data is saved here; Minecraft's stop also saves players and
        // chunks and later posts ServerStoppedEvent.
        MinecraftForge.EVENT_BUS.post(new ServerStoppingEvent(this));
        saveAll();
    }

    private final PlayerList playerList = new PlayerList();
    private final GameProfileCache profileCache = new GameProfileCache();
    private final java.util.Map<String, java.util.Map<String, net.minecraft.nbt.CompoundTag>> saved;

    /** A server over the saved data another left (its world's files). */
    public MinecraftServer(Consumer<String> console, MinecraftServer previous) {
        this(console, previous.saved);
    }

    /** The saved-data files of a dimension, kept in memory as a world folder would keep them. */
    public java.util.Map<String, net.minecraft.nbt.CompoundTag> savedFiles(net.minecraft.resources.ResourceKey<Level> dimension) {
        return saved.computeIfAbsent(dimension.m_135782_().toString(), k -> new java.util.HashMap<>());
    }

    /** getProfileCache */
    public GameProfileCache m_129927_() {
        return profileCache;
    }

    /** Saves every level's dirty saved data. */
    public void saveAll() {
        overworld.m_8895_().m_78151_();
    }

    /** getPlayerList */
    public PlayerList m_6846_() {
        return playerList;
    }

    /** A player joins the overworld, playing from the given client (null for none). */
    public ServerPlayer joinPlayer(GameProfile profile, Minecraft client) {
        ServerPlayer player = new ServerPlayer(this, overworld, profile);
        player.client = client;
        overworld.m_7967_(player);
        profileCache.m_10991_(profile);
        playerList.add(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /** A player leaves the server. */
    public void leavePlayer(ServerPlayer player) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        playerList.remove(player);
        player.m_146870_();
    }

    /** overworld */
    public ServerLevel m_129783_() {
        return overworld;
    }

    /** getGameRules */
    public GameRules m_129900_() {
        return gameRules;
    }

    /** registryAccess */
    public RegistryAccess.Frozen m_206579_() {
        return registryAccess;
    }

    /** getRecipeManager */
    public RecipeManager m_129894_() {
        return recipeManager;
    }

    /** getCommands */
    public Commands m_129892_() {
        return commands;
    }

    /** createCommandSourceStack: the console, with every permission. */
    public CommandSourceStack m_129893_() {
        return new CommandSourceStack(this, overworld, null, 4, this);
    }

    @Override
    public void m_213846_(Component message) {
        console.accept(message.getString());
    }
}
