// Stand-in for Minecraft's ServerLevel (1.20.1): a level of the server, ticked with it.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.storage.DimensionDataStorage;

import java.util.ArrayList;
import java.util.List;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final ServerChunkCache chunkSource;
    private final DimensionDataStorage dataStorage;
    private record ScheduledTick(BlockPos pos, Block block, long due) {
    }
    private final List<ScheduledTick> blockTicks = new ArrayList<>();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, long seed, ChunkGenerator generator) {
        super(dimension, false, seed);
        this.server = server;
        this.chunkSource = new ServerChunkCache(generator);
        this.dataStorage = new DimensionDataStorage(server.savedFiles(dimension));
    }

    /** getChunkSource */
    public ServerChunkCache m_7726_() {
        return chunkSource;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<ServerPlayer> m_6907_() {
        return (List<ServerPlayer>) super.m_6907_();
    }

    /** playSound at a point: sent to each player's client but the one excepted, which plays it (single player here). */
    @Override
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        super.m_6263_(except, x, y, z, sound, source, volume, pitch);
        // Sent here to every other player with a client, whatever their distance; Minecraft sends
        // only to players within range of the sound.
        for (ServerPlayer player : m_6907_())
            if (player != except && player.client != null)
                player.client.m_91106_().m_120367_(new SimpleSoundInstance(sound, source, volume, pitch, f_46441_, x, y, z));
    }

    @Override
    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(except, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }

    /** getDataStorage */
    public DimensionDataStorage m_8895_() {
        return dataStorage;
    }

    /** getServer */
    @Override
    public MinecraftServer m_7654_() {
        return server;
    }

    @Override
    public GameRules m_46469_() {
        return server.m_129900_();
    }

    @Override
    public RecipeManager m_7465_() {
        return server.m_129894_();
    }

    @Override
    public RegistryAccess m_9598_() {
        return server.m_206579_();
    }

    /** getAllEntities */
    public Iterable<Entity> m_8583_() {
        return List.copyOf(entities);
    }

    /** sendParticles: nothing is drawn on a server; answers how many were asked for. */
    public int m_8767_(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Minecraft instead answers how many players the particles were sent to.
        return count;
    }

    /** scheduleTick */
    public void m_186460_(BlockPos pos, Block block, int delay) {
        blockTicks.add(new ScheduledTick(pos, block, gameTime + delay));
    }

    /** Advances game time, runs the block ticks that came due (where their block still stands), ticks every entity. */
    public void tick() {
        gameTime++;
        // Day time advances every tick here, whatever the doDaylightCycle rule, which Minecraft
        // checks first.
        dayTime++;
        // Due ticks run in the order they were scheduled here; Minecraft sorts them by due time,
        // then priority.
        List<ScheduledTick> due = blockTicks.stream().filter(t -> t.due <= gameTime).toList();
        blockTicks.removeAll(due);
        for (ScheduledTick t : due) {
            BlockState state = m_8055_(t.pos);
            if (state.m_60734_() == t.block) t.block.m_213897_(state, this, t.pos, f_46441_);
        }
        for (Entity e : List.copyOf(entities)) if (!e.m_213877_()) e.m_8119_();
        entities.removeIf(Entity::m_213877_);
    }
}
