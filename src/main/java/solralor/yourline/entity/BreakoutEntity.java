/*
 * Implements a hostile mob that drifts through the world and strips it until it is sealed. On the
 * server, each tick first runs checkOperatorLead, which may aim moveDir at a nearby operator
 * holding the Crystal Eye, and then applyMovement shifts the entity by moveDir; periodically
 * pullEntities drags nearby entities inward and absorbNearbyBlocks replaces random blocks. Using a
 * Crystal Eye on it calls beginSealing, after which tickSealing replaces all other behavior for
 * SEALING_DURATION ticks and then removes the entity. moveDir, isSealing and sealingTimer go into
 * the entity tag, so a reloaded entity resumes its heading or its sealing countdown.
 */
package solralor.yourline.entity;

import solralor.yourline.init.YourlineModEntities;
import solralor.yourline.init.YourlineModItems;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class BreakoutEntity extends Monster {

    // Settings
    private static final int PULL_RADIUS = 16;
    /**
     * Half-width of the cube sampled by absorbNearbyBlocks; truncating the random offsets keeps
     * the actual offsets within -13..13.
     */
    private static final int BLOCK_RADIUS = 14;
    private static final float DESTROY_RADIUS = 2.2f;
    /**
     * Scales the direct inward push and, multiplied by 2.5, sets the 0.225 by which each pull
     * shrinks the target radius.
     */
    private static final float PULL_FORCE = 0.09f;
    /**
     * Radians added to a pulled entity's heading on each pull pass.
     */
    private static final float ORBIT_SPEED = 0.045f;
    private static final int BLOCK_PULL_TICKS = 25;
    /**
     * A per-pass cap rather than a queue: absorbNearbyBlocks stops once this many blocks are
     * replaced.
     */
    private static final int MAX_BLOCKS_QUEUED = 8;
    private static final float MOVE_SPEED = 0.2f;
    /**
     * Number of tickSealing calls before removal; it is also the divisor for sealing progress.
     */
    private static final int SEALING_DURATION = 80;

    // Movement direction — базовое направление движения
    private Vec3 moveDir = Vec3.f_82478_;
    /**
     * Stays false until initMoveDir runs or a saved heading is loaded, so a reloaded entity keeps
     * its stored course instead of picking a new random one.
     */
    private boolean dirInitialized = false;

    // Sealing
    private boolean isSealing = false;
    private int sealingTimer = 0;

    private final Random rand = new Random();

    /**
     * The spawn message is ignored; the entity is built from the registered BREAKOUT type.
     */
    public BreakoutEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(YourlineModEntities.BREAKOUT.get(), world);
    }

    public BreakoutEntity(EntityType<BreakoutEntity> type, Level world) {
        super(type, world);
        m_274367_(0.6f);
        f_21364_ = 0;
        m_21557_(false);
        m_21530_();
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
    }

    // ─── Основной тик ─────────────────────────────────────────────────────────

    @Override
    public void m_8119_() {
        super.m_8119_();

        // This branch sits before the f_46443_ check, so whenever isSealing is set, movement,
        // pulling and block removal are skipped entirely; effects inside tickSealing are limited
        // to a ServerLevel.
        if (isSealing) {
            tickSealing();
            return;
        }

        if (m_9236_().f_46443_)
            return;

        if (!dirInitialized)
            initMoveDir();

        // checkOperatorLead runs before applyMovement, so a leading operator changes the step
        // taken in this same tick.
        checkOperatorLead();
        applyMovement();

        // Both periods key off f_19797_: pulling runs when it is a multiple of 4 and block removal
        // when it is a multiple of 25, so they coincide at multiples of 100.
        if (f_19797_ % 4 == 0)
            pullEntities();
        if (f_19797_ % BLOCK_PULL_TICKS == 0)
            absorbNearbyBlocks();
    }

    private void initMoveDir() {
        // A uniform angle in [0, 2π) gives a horizontal heading with zero Y; for example, π/2
        // yields (0, 0, 1) before MOVE_SPEED (0.2) is applied.
        double angle = rand.nextDouble() * Math.PI * 2;
        moveDir = new Vec3(Math.cos(angle), 0, Math.sin(angle)).m_82541_().m_82490_(MOVE_SPEED);
        dirInitialized = true;
    }

    private void applyMovement() {
        Vec3 pos = m_20182_();
        Vec3 next = pos.m_82549_(moveDir);

        // Не позволяем уходить ниже Y=1
        double safeY = Math.max(1.0, next.f_82480_);
        m_6034_(next.f_82479_, safeY, next.f_82481_);
    }

    // ─── Оператор с Кристальным Глазом ведёт сущность за собой ───────────────

    private void checkOperatorLead() {
        Vec3 myPos = m_20182_();
        // Searches a cube reaching 8 blocks each way; the first player who is an operator and
        // holds the Crystal Eye sets the heading, and the method returns right after.
        List<Player> players = m_9236_().m_45976_(Player.class,
                new AABB(myPos.f_82479_ - 8, myPos.f_82480_ - 8, myPos.f_82481_ - 8,
                        myPos.f_82479_ + 8, myPos.f_82480_ + 8, myPos.f_82481_ + 8));

        for (Player player : players) {
            if (!isOperator(player))
                continue;
            ItemStack held = player.m_21205_();
            if (held.m_41619_() || held.m_41720_() != YourlineModItems.CRYSTAL_EYE.get())
                continue;

            // The target is 0.5 × m_20192_ above the player's position.
            Vec3 target = player.m_20182_().m_82520_(0, player.m_20192_() * 0.5, 0);
            Vec3 diff = target.m_82546_(myPos);
            // Beyond 2.5 blocks the heading points straight at the target, vertically included;
            // within that distance it is zeroed. With no qualifying player moveDir is left
            // untouched, so a zero heading set here persists after the operator lowers the eye.
            if (diff.m_82553_() > 2.5) {
                moveDir = diff.m_82541_().m_82490_(MOVE_SPEED);
            } else {
                moveDir = Vec3.f_82478_; // стоп — оператор рядом
            }
            return;
        }
    }

    private boolean isOperator(Player player) {
        // Only a ServerPlayer with a non-null m_20194_ can pass, and then only if that server's
        // m_6846_ list reports true for its m_36316_; every other Player yields false.
        if (player instanceof ServerPlayer sp) {
            return sp.m_20194_() != null
                    && sp.m_20194_().m_6846_().m_11303_(sp.m_36316_());
        }
        return false;
    }

    // ─── Притяжение ближайших сущностей ──────────────────────────────────────

    private void pullEntities() {
        // The pull center sits 1.5 above the entity's position; players with m_7500_ true and
        // operators are never pulled.
        Vec3 center = m_20182_().m_82520_(0, 1.5, 0);
        List<Entity> nearby = m_9236_().m_45933_(this,
                new AABB(center.f_82479_ - PULL_RADIUS, center.f_82480_ - PULL_RADIUS,
                        center.f_82481_ - PULL_RADIUS, center.f_82479_ + PULL_RADIUS,
                        center.f_82480_ + PULL_RADIUS, center.f_82481_ + PULL_RADIUS));

        for (Entity e : nearby) {
            if (e == this)
                continue;
            if (e instanceof Player player && (player.m_7500_() || isOperator(player)))
                continue;

            Vec3 toCenter = center.m_82546_(e.m_20182_());
            double dist = toCenter.m_82553_();
            // Box corners reach beyond PULL_RADIUS, which the distance cut removes; below 0.01 the
            // vector to the center is too short to take a heading or direction from.
            if (dist < 0.01 || dist > PULL_RADIUS)
                continue;

            // Linear falloff: at dist 4, forceMult is 1 − 4/16 = 0.75, and at 16 it reaches 0.
            double forceMult = 1.0 - dist / PULL_RADIUS;
            // The heading of toCenter rotated by ORBIT_SPEED, at a radius reduced by 0.225,
            // defines the target point around the center; at dist 4 that radius is 3.775.
            double angle = Math.atan2(toCenter.f_82481_, toCenter.f_82479_) + ORBIT_SPEED;
            double nextRadius = Math.max(0.0, dist - PULL_FORCE * 2.5);

            double targetX = center.f_82479_ + Math.cos(angle) * nextRadius;
            double targetZ = center.f_82481_ + Math.sin(angle) * nextRadius;
            // The vertical target adds a sine bob of amplitude 0.12 × forceMult, phased by
            // m_19879_ so entities do not bob in step, plus 4% of the gap to the center height,
            // also scaled by forceMult.
            double targetY = e.m_20186_()
                    + Math.sin(f_19797_ * 0.08 + e.m_19879_()) * 0.12 * forceMult
                    + (center.f_82480_ - e.m_20186_()) * 0.04 * forceMult;

            // The step toward the target is scaled by 0.14 × forceMult, and an inward push of
            // PULL_FORCE × forceMult is added; the sum is added to the entity's m_20184_ vector
            // rather than replacing it, so pulls accumulate across passes.
            Vec3 delta = new Vec3(
                    targetX - e.m_20185_(),
                    targetY - e.m_20186_(),
                    targetZ - e.m_20189_()).m_82490_(0.14 * forceMult)
                    .m_82549_(toCenter.m_82541_().m_82490_(PULL_FORCE * forceMult));

            e.m_20256_(e.m_20184_().m_82549_(delta));
            e.f_19864_ = true;

            // Inside DESTROY_RADIUS, non-players are discarded after a particle burst, while
            // players take 4 damage and have their m_20256_ vector replaced by the inward
            // direction scaled by 0.5; this repeats on every pull pass while they stay inside.
            if (dist < DESTROY_RADIUS) {
                if (!(e instanceof Player)) {
                    if (m_9236_() instanceof ServerLevel sl) {
                        sl.m_8767_(ParticleTypes.f_123789_,
                                e.m_20185_(), e.m_20186_() + 1, e.m_20189_(),
                                14, 0.3, 0.3, 0.3, 0.04);
                    }
                    e.m_142687_(Entity.RemovalReason.DISCARDED);
                } else {
                    e.m_6469_(m_9236_().m_269111_().m_269425_(), 4.0f);
                    e.m_20256_(toCenter.m_82541_().m_82490_(0.5));
                }
            }
        }
    }

    // ─── Поглощение блоков вблизи ────────────────────────────────────────────

    private void absorbNearbyBlocks() {
        if (!(m_9236_() instanceof ServerLevel sl))
            return;
        Vec3 center = m_20182_();
        int absorbed = 0;

        // At most 80 random samples are taken per pass, ending early once MAX_BLOCKS_QUEUED blocks
        // are replaced, so sparse surroundings simply yield fewer.
        for (int attempt = 0; attempt < 80 && absorbed < MAX_BLOCKS_QUEUED; attempt++) {
            // nextDouble × 28 − 14 lies in [−14, 14), and the int cast truncates toward zero: 0.9
            // gives 11.2 → 11 and 0.4 gives −2.8 → −2. Every value in (−1, 1) becomes 0, so a zero
            // offset is twice as likely as any other.
            int rx = (int) (rand.nextDouble() * BLOCK_RADIUS * 2 - BLOCK_RADIUS);
            int ry = (int) (rand.nextDouble() * BLOCK_RADIUS * 2 - BLOCK_RADIUS);
            int rz = (int) (rand.nextDouble() * BLOCK_RADIUS * 2 - BLOCK_RADIUS);

            BlockPos bp = BlockPos.m_274561_(center.f_82479_ + rx, center.f_82480_ + ry, center.f_82481_ + rz);
            BlockState bs = sl.m_8055_(bp);

            // Skips blocks with m_60795_ true, three specific block types, and any with a negative
            // m_60800_ value; every other sampled block becomes the default state of
            // Blocks.f_50016_.
            if (bs.m_60795_() || bs.m_60713_(Blocks.f_50752_)
                    || bs.m_60713_(Blocks.f_50375_) || bs.m_60713_(Blocks.f_50272_))
                continue;
            if (bs.m_60800_(sl, bp) < 0)
                continue;

            sl.m_7731_(bp, Blocks.f_50016_.m_49966_(), 3);

            sl.m_8767_(ParticleTypes.f_123789_,
                    bp.m_123341_() + 0.5, bp.m_123342_() + 0.5, bp.m_123343_() + 0.5,
                    8, 0.25, 0.25, 0.25, 0.08);
            sl.m_5594_(null, bp, SoundEvents.f_11852_, SoundSource.BLOCKS, 0.25f, 1.7f + rand.nextFloat() * 0.5f);
            absorbed++;
        }
    }

    // ─── Взаимодействие: Кристальный Глаз ────────────────────────────────────

    @Override
    public InteractionResult m_7111_(Player player, Vec3 vec, InteractionHand hand) {
        // While sealing, further interactions pass through, so a second eye cannot reset the timer
        // to zero.
        if (isSealing)
            return InteractionResult.PASS;

        ItemStack stack = player.m_21120_(hand);
        // SUCCESS is returned on both sides when an eye is used, but only the side where f_46443_
        // is false starts sealing and takes one item from the stack.
        if (!stack.m_41619_() && stack.m_41720_() == YourlineModItems.CRYSTAL_EYE.get()) {
            if (!m_9236_().f_46443_) {
                beginSealing(player, stack);
            }
            return InteractionResult.SUCCESS;
        }
        return super.m_7111_(player, vec, hand);
    }

    private void beginSealing(Player player, ItemStack crystalEye) {
        isSealing = true;
        sealingTimer = 0;
        moveDir = Vec3.f_82478_; // остановиться во время запечатывания
        crystalEye.m_41774_(1);

        // Эффект начала запечатывания
        m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(),
                SoundEvents.f_11860_, SoundSource.HOSTILE, 1.5f, 0.45f);
        m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(),
                SoundEvents.f_11889_, SoundSource.HOSTILE, 1.0f, 0.35f);

        if (m_9236_() instanceof ServerLevel sl) {
            Vec3 c = m_20182_().m_82520_(0, 1.5, 0);
            sl.m_8767_(ParticleTypes.f_123789_, c.f_82479_, c.f_82480_, c.f_82481_, 50, 1.2, 1.2, 1.2, 0.15);
            sl.m_8767_(ParticleTypes.f_123810_, c.f_82479_, c.f_82480_, c.f_82481_, 25, 1.0, 1.0, 1.0, 0.08);
        }
    }

    private void tickSealing() {
        sealingTimer++;
        Level lvl = m_9236_();
        Vec3 c = m_20182_().m_82520_(0, 1.5, 0);

        if (lvl instanceof ServerLevel sl) {
            // Progress runs from 1/80 to 1, and the ring radius shrinks from 2.8 toward 0 with a
            // 0.05 floor: timer 40 gives 1.4, while timer 79 would give 0.035, which is raised to
            // 0.05.
            float progress = sealingTimer / (float) SEALING_DURATION;
            double radius = Math.max(0.05, 2.8 * (1.0 - progress));
            double angle = sealingTimer * 0.42;

            sl.m_8767_(ParticleTypes.f_123760_,
                    c.f_82479_ + Math.cos(angle) * radius, c.f_82480_ + Math.sin(angle * 0.7) * 0.5,
                    c.f_82481_ + Math.sin(angle) * radius,
                    4, 0.04, 0.04, 0.04, 0.01);
            sl.m_8767_(ParticleTypes.f_123789_, c.f_82479_, c.f_82480_, c.f_82481_,
                    2, radius * 0.25, radius * 0.25, radius * 0.25, 0);

            // Pitch rises with progress: at timer 60, a multiple of both 6 and 20, the first sound
            // plays at 1.1 + 0.75 × 1.2 = 2.0 and the second at 0.8 + 0.75 × 0.8 = 1.4.
            if (sealingTimer % 6 == 0) {
                lvl.m_6263_(null, m_20185_(), m_20186_(), m_20189_(),
                        SoundEvents.f_144243_, SoundSource.HOSTILE, 0.7f, 1.1f + progress * 1.2f);
            }
            if (sealingTimer % 20 == 0) {
                lvl.m_6263_(null, m_20185_(), m_20186_(), m_20189_(),
                        SoundEvents.f_11897_, SoundSource.HOSTILE, 0.9f, 0.8f + progress * 0.8f);
            }
        }

        // At SEALING_DURATION a final burst plays on the server, and the entity is removed with
        // reason KILLED on whichever side reaches this point.
        if (sealingTimer >= SEALING_DURATION) {
            if (lvl instanceof ServerLevel sl) {
                sl.m_8767_(ParticleTypes.f_123812_, c.f_82479_, c.f_82480_, c.f_82481_, 1, 0, 0, 0, 0.1);
                sl.m_8767_(ParticleTypes.f_123810_, c.f_82479_, c.f_82480_, c.f_82481_, 80, 2.5, 2.5, 2.5, 0.35);
                sl.m_8767_(ParticleTypes.f_123789_, c.f_82479_, c.f_82480_, c.f_82481_, 60, 2.0, 2.0, 2.0, 0.2);
                lvl.m_6263_(null, m_20185_(), m_20186_(), m_20189_(),
                        SoundEvents.f_11860_, SoundSource.HOSTILE, 2.0f, 1.9f);
                lvl.m_6263_(null, m_20185_(), m_20186_(), m_20189_(),
                        SoundEvents.f_11888_, SoundSource.HOSTILE, 1.5f, 1.5f);
                lvl.m_6263_(null, m_20185_(), m_20186_(), m_20189_(),
                        SoundEvents.f_11897_, SoundSource.HOSTILE, 1.5f, 0.6f);
            }
            m_142687_(Entity.RemovalReason.KILLED);
        }
    }

    // ─── Свойства ────────────────────────────────────────────────────────────

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    @Override
    public double m_6049_() {
        return -0.35;
    }

    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
        // Keeps the parent's drops and also passes an ItemStack of Blocks.f_50016_ to m_19983_.
        super.m_7472_(source, looting, recentlyHitIn);
        this.m_19983_(new ItemStack(Blocks.f_50016_));
    }

    @Override
    public SoundEvent m_7515_() {
        // Both sounds are looked up in the Forge registry by id on every call rather than being
        // cached.
        return ForgeRegistries.SOUND_EVENTS
                .getValue(new ResourceLocation("yourline:gravity_wrench_release"));
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS
                .getValue(new ResourceLocation("yourline:item_outbreak"));
    }

    @Override
    public boolean m_6469_(DamageSource damagesource, float amount) {
        // Any matching damage type, or an m_7640_ entity that is an arrow, player, thrown potion
        // or effect cloud, returns false before super runs, so such hits are refused outright;
        // only the remaining sources reach normal damage handling.
        if (damagesource.m_276093_(DamageTypes.f_268631_))
            return false;
        if (damagesource.m_7640_() instanceof AbstractArrow)
            return false;
        if (damagesource.m_7640_() instanceof Player)
            return false;
        if (damagesource.m_7640_() instanceof ThrownPotion || damagesource.m_7640_() instanceof AreaEffectCloud)
            return false;
        if (damagesource.m_276093_(DamageTypes.f_268671_))
            return false;
        if (damagesource.m_276093_(DamageTypes.f_268585_))
            return false;
        if (damagesource.m_276093_(DamageTypes.f_268722_))
            return false;
        if (damagesource.m_276093_(DamageTypes.f_268450_))
            return false;
        if (damagesource.m_276093_(DamageTypes.f_268565_) || damagesource.m_276093_(DamageTypes.f_268448_))
            return false;
        if (damagesource.m_276093_(DamageTypes.f_268714_))
            return false;
        if (damagesource.m_276093_(DamageTypes.f_268526_))
            return false;
        if (damagesource.m_276093_(DamageTypes.f_268482_))
            return false;
        if (damagesource.m_276093_(DamageTypes.f_268493_) || damagesource.m_276093_(DamageTypes.f_268641_))
            return false;
        return super.m_6469_(damagesource, amount);
    }

    @Override
    public boolean m_6128_() {
        return true;
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // The heading is restored only when MoveDirX exists; no Y part is saved, so a heading that
        // had a vertical part from an operator comes back horizontal.
        if (tag.m_128441_("MoveDirX")) {
            moveDir = new Vec3(tag.m_128459_("MoveDirX"), 0, tag.m_128459_("MoveDirZ"));
            dirInitialized = true;
        }
        // Sealing state is read without a presence check, so a reload mid-seal resumes the
        // countdown at the saved count.
        isSealing = tag.m_128471_("IsSealing");
        sealingTimer = tag.m_128451_("SealingTimer");
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128347_("MoveDirX", moveDir.f_82479_);
        tag.m_128347_("MoveDirZ", moveDir.f_82481_);
        tag.m_128379_("IsSealing", isSealing);
        tag.m_128405_("SealingTimer", sealingTimer);
    }

    public static void init() {
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Five attribute values are layered onto Mob.m_21552_, and each m_22268_ call returns the
        // builder, which is reassigned before the next call.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.3);
        builder = builder.m_22268_(Attributes.f_22276_, 1024);
        builder = builder.m_22268_(Attributes.f_22284_, 100);
        builder = builder.m_22268_(Attributes.f_22281_, 0);
        builder = builder.m_22268_(Attributes.f_22277_, 33);
        return builder;
    }
}
