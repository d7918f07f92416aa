// Stand-in for Minecraft's Level (1.20.1): block states kept in chunk sections, block entities by position,
// entities, game time, a seeded random and game rules.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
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
import java.util.function.Predicate;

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
    protected long dayTime;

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

    /**
     * setBlock: a changed block is told it is removed (onRemove, on the server) and loses its block entity, and an
     * EntityBlock gets a new one; on the server flag 1 then tells the six neighbours (neighborChanged).
     */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (outsideBuildHeight(pos)) return false;
        BlockState old = section(pos).m_62991_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), state, false);
        if (old == state) return false;
        if (old.m_60734_() != state.m_60734_()) {
            if (!f_46443_) old.m_60734_().m_6810_(old, this, pos, state, false);
            blockEntities.remove(pos);
            if (state.m_60734_() instanceof EntityBlock entityBlock) {
                BlockEntity created = entityBlock.m_142194_(pos, state);
                if (created != null) {
                    created.m_142339_(this);
                    blockEntities.put(pos, created);
                }
            }
        }
        if (!f_46443_ && (flags & 1) != 0) m_46672_(pos, state.m_60734_());
        return true;
    }

    /** updateNeighborsAt */
    public void m_46672_(BlockPos pos, Block from) {
        for (Direction d : Direction.values()) {
            BlockPos neighbour = pos.m_121945_(d);
            m_8055_(neighbour).m_60690_(this, neighbour, from, pos, false);
        }
    }

    /** getBestNeighborSignal: the strongest signal the six neighbours give towards pos. */
    public int m_277086_(BlockPos pos) {
        int best = 0;
        for (Direction d : Direction.values()) {
            BlockPos neighbour = pos.m_121945_(d);
            best = Math.max(best, m_8055_(neighbour).m_60746_(this, neighbour, d));
        }
        return best;
    }

    /** sendBlockUpdated: tells clients about the block; nobody watches here. */
    public void m_7260_(BlockPos pos, BlockState old, BlockState now, int flags) {
    }

    /** removeBlock */
    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    @Override
    public boolean m_46961_(BlockPos pos, boolean drop) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        if (drop) Block.m_49881_(state, this, pos, m_7702_(pos), null, ItemStack.f_41583_);
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    @Override
    public RandomSource m_213780_() {
        return f_46441_;
    }

    /** getEntities: the entities whose box meets the area, but the excepted one. */
    public List<Entity> m_45933_(Entity except, AABB area) {
        return entities.stream().filter(e -> e != except && !e.m_213877_() && e.m_20191_().m_82381_(area)).toList();
    }

    /** getEntitiesOfClass */
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> !e.m_213877_() && e.m_20191_().m_82381_(area) && filter.test(e)).toList();
    }

    /** getEntitiesOfClass */
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
        return m_6443_(type, area, e -> true);
    }

    /** getEntity: by id, or null. */
    public Entity m_6815_(int id) {
        return entities.stream().filter(e -> e.m_19879_() == id).findFirst().orElse(null);
    }

    /** Every sound played in this level, oldest first (nothing is heard here). */
    public final List<SoundEvent> sounds = new ArrayList<>();

    /** playSound at a point */
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    /** clip: the first block with a collision shape on the line from the context's start to its end, hit on the
     * face the line came in through; else a miss. */
    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 from = context.m_45702_(), to = context.m_45693_();
        Vec3 step = to.m_82546_(from);
        int steps = (int) Math.ceil(step.m_82553_() * 16);
        BlockPos before = BlockPos.m_274561_(from.f_82479_, from.f_82480_, from.f_82481_);
        for (int i = 0; i <= steps; i++) {
            Vec3 at = from.m_82549_(step.m_82490_(steps == 0 ? 0 : (double) i / steps));
            BlockPos pos = BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_);
            BlockState state = m_8055_(pos);
            if (!state.m_60795_())
                for (AABB box : state.m_60734_().m_5909_(state, this, pos, CollisionContext.m_82749_()).m_83299_())
                    if (box.m_82386_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()).m_82393_(at.f_82479_, at.f_82480_, at.f_82481_))
                        return new BlockHitResult(at, Direction.m_122366_(before.m_123341_() - pos.m_123341_(),
                                before.m_123342_() - pos.m_123342_(), before.m_123343_() - pos.m_123343_()), pos, false);
            before = pos;
        }
        return BlockHitResult.m_82426_(to, Direction.m_122366_(step.f_82479_, step.f_82480_, step.f_82481_), BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_));
    }

    @Override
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

    /** getPlayerByUUID */
    public Player m_46003_(java.util.UUID id) {
        return m_6907_().stream().filter(p -> p.m_20148_().equals(id)).findFirst().orElse(null);
    }

    /** isLoaded: inside the build height (every chunk loads when asked for). */
    public boolean m_46749_(BlockPos pos) {
        return !outsideBuildHeight(pos);
    }

    /** mayInteract: nothing guards the world here (no spawn protection). */
    public boolean m_7966_(Player player, BlockPos pos) {
        return true;
    }

    /** players */
    public List<? extends Player> m_6907_() {
        return entities.stream().filter(e -> e instanceof Player && !e.m_213877_()).map(e -> (Player) e).toList();
    }

    /** addParticle: nothing is drawn here. */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }

    /** playSound */
    @Override
    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    /** getGameTime */
    public long m_46467_() {
        return gameTime;
    }

    /** getDayTime */
    public long m_46468_() {
        return dayTime;
    }

    /** damageSources */
    public DamageSources m_269111_() {
        return damageSources;
    }

    /** An explosion: the non-air blocks within the radius are posted in ExplosionEvent.Detonate, and those left go. */
    public void explode(double x, double y, double z, float radius) {
        List<BlockPos> affected = new ArrayList<>();
        int r = (int) Math.ceil(radius);
        BlockPos centre = BlockPos.m_274561_(x, y, z);
        for (int dx = -r; dx <= r; dx++)
            for (int dy = -r; dy <= r; dy++)
                for (int dz = -r; dz <= r; dz++) {
                    BlockPos pos = centre.m_7918_(dx, dy, dz);
                    if (dx * dx + dy * dy + dz * dz <= radius * radius && !m_8055_(pos).m_60795_()) affected.add(pos);
                }
        MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.level.ExplosionEvent.Detonate(this, affected));
        affected.forEach(pos -> m_7731_(pos, Blocks.f_50016_.m_49966_(), 3));
    }

    /** getServer: null on a client. */
    public net.minecraft.server.MinecraftServer m_7654_() {
        return null;
    }

    /** getGameRules */
    public abstract GameRules m_46469_();

    /** getRecipeManager */
    public abstract RecipeManager m_7465_();

    /** registryAccess */
    public abstract RegistryAccess m_9598_();
}
