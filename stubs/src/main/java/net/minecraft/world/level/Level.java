// Stand-in for Minecraft's Level (1.20.1): block states kept in chunk sections, block entities by position,
// entities, game time, a seeded random and game rules.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.chunk.LevelChunkSection;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.ChunkEvent;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Level implements LevelAccessor {
    /** OVERWORLD */
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(
            ResourceKey.m_135788_(new ResourceLocation("dimension")), new ResourceLocation("overworld"));

    /** isClientSide */
    public final boolean f_46443_;
    /** random */
    public final RandomSource f_46441_;
    private final ResourceKey<Level> dimension;
    private final Map<ChunkPos, LevelChunk> chunks = new HashMap<>();
    private final Map<ChunkPos, LevelChunk> unloaded = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();
    protected long gameTime;

    protected Level(ResourceKey<Level> dimension, boolean clientSide, long seed) {
        this.dimension = dimension;
        this.f_46443_ = clientSide;
        this.f_46441_ = RandomSource.m_216335_(seed);
    }

    /** dimension */
    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    /** getMinBuildHeight */
    public int m_141937_() {
        return -64;
    }

    /** getMaxBuildHeight */
    public int m_151558_() {
        return 320;
    }

    /**
     * getChunk: the loaded chunk, else the one kept since it unloaded, else a new empty one (world generation makes
     * nothing here). A chunk that loads posts ChunkEvent.Load.
     */
    public LevelChunk m_6325_(int x, int z) {
        ChunkPos pos = new ChunkPos(x, z);
        LevelChunk chunk = chunks.get(pos);
        if (chunk != null) return chunk;
        chunk = unloaded.remove(pos);
        if (chunk == null) chunk = new LevelChunk(this, pos, (m_151558_() - m_141937_()) >> 4);
        chunks.put(pos, chunk);
        MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(chunk));
        return chunk;
    }

    /** Unloads a chunk, keeping its blocks as a saved world would, until it is next asked for. */
    public void unloadChunk(ChunkPos pos) {
        LevelChunk chunk = chunks.remove(pos);
        if (chunk != null) unloaded.put(pos, chunk);
    }

    private LevelChunkSection section(BlockPos pos) {
        return m_6325_(pos.m_123341_() >> 4, pos.m_123343_() >> 4).m_7103_()[(pos.m_123342_() - m_141937_()) >> 4];
    }

    private boolean outsideBuildHeight(BlockPos pos) {
        return pos.m_123342_() < m_141937_() || pos.m_123342_() >= m_151558_();
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        if (outsideBuildHeight(pos)) return Blocks.f_50016_.m_49966_();
        return section(pos).m_62982_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }

    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (outsideBuildHeight(pos)) return false;
        blockEntities.remove(pos);
        section(pos).m_62991_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), state, false);
        return true;
    }

    /** removeBlock */
    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    /** getBlockEntity */
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    @Override
    public boolean m_5776_() {
        return f_46443_;
    }

    /** addFreshEntity */
    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        return true;
    }

    /** players */
    public List<? extends Player> m_6907_() {
        return entities.stream().filter(e -> e instanceof Player && !e.m_213877_()).map(e -> (Player) e).toList();
    }

    /** playSound: nothing is heard here. */
    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    /** getGameTime */
    public long m_46467_() {
        return gameTime;
    }

    /** damageSources */
    public DamageSources m_269111_() {
        return damageSources;
    }

    /** getGameRules */
    public abstract GameRules m_46469_();

    /** getRecipeManager */
    public abstract RecipeManager m_7465_();

    /** registryAccess */
    public abstract RegistryAccess m_9598_();
}
