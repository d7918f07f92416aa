/*
 * A thrown block projectile that carries a block state and optional block-entity data; each tick
 * the server traces its movement, and on striking an entity or block it plays impact effects,
 * places the carried block and removes itself. The real state lives in a server-side field and is
 * mirrored into a synced tag, which getHeldState reads on the client. Motion applies drag and
 * gravity by hand, a spin angle advances 18 degrees per tick, and after 200 ticks the block lands
 * wherever the entity is. Carried data, spin and tick count survive save and load.
 */
package solralor.yourline.entity;

import solralor.yourline.item.GravityWrenchItem;
import solralor.yourline.registry.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ThrownBlockEntity extends Projectile {

    /**
     * Holds the state under "state" and a copy of block-entity data under "beData"; getHeldState's
     * client branch reads only "state".
     */
    private static final EntityDataAccessor<CompoundTag> STATE_TAG =
            SynchedEntityData.m_135353_(ThrownBlockEntity.class, EntityDataSerializers.f_135042_);

    /**
     * Authoritative on the server only; on the client this field keeps its default, so client code
     * must go through getHeldState.
     */
    private BlockState heldState = Blocks.f_50069_.m_49966_();
    /**
     * Null means no block-entity data, and landBlock then places the bare state.
     */
    private CompoundTag blockEntityData = null;
    private float rotationAngle = 0f;
    private int lifeTick = 0;

    public ThrownBlockEntity(EntityType<? extends ThrownBlockEntity> type, Level level) {
        super(type, level);
    }

    public ThrownBlockEntity(Level level, LivingEntity thrower, BlockState state, CompoundTag beData) {
        super(ModEntities.THROWN_BLOCK.get(), level);
        this.m_5602_(thrower);
        this.heldState = state;
        this.blockEntityData = beData;
        // Starts just below the thrower's eye height; setting the velocity is left to the caller.
        this.m_6034_(thrower.m_20185_(), thrower.m_20188_() - 0.1, thrower.m_20189_());
        // Must come after both fields are set, or clients would keep the empty tag defined at
        // construction.
        syncStateTag();
    }

    private void syncStateTag() {
        CompoundTag tag = new CompoundTag();
        tag.m_128365_("state", NbtUtils.m_129202_(heldState));
        if (blockEntityData != null) {
            tag.m_128365_("beData", blockEntityData.m_6426_());
        }
        this.f_19804_.m_135381_(STATE_TAG, tag);
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(STATE_TAG, new CompoundTag());
    }

    public BlockState getHeldState() {
        // The client decodes the synced tag on every call; until it arrives the tag is empty and a
        // default state is returned.
        if (m_9236_().f_46443_) {
            CompoundTag tag = this.f_19804_.m_135370_(STATE_TAG);
            if (tag.m_128441_("state")) {
                return NbtUtils.m_247651_(
                        BuiltInRegistries.f_256975_.m_255303_(), tag.m_128469_("state"));
            }
            return Blocks.f_50069_.m_49966_();
        }
        return heldState;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        rotationAngle += 18f;
        // Keeps the angle in [0, 360): at 342 the step gives 360, which wraps to 0. It is neither
        // saved as synced data nor sent, so each side counts on its own.
        if (rotationAngle >= 360f) rotationAngle -= 360f;

        lifeTick++;
        // After 200 ticks (10 seconds) the server lands the block at the entity's current block
        // position, still subject to landBlock's check, then removes the entity.
        if (lifeTick > 200) {
            if (!m_9236_().f_46443_) {
                landBlock(this.m_20183_());
                this.m_146870_();
            }
            return;
        }

        if (!m_9236_().f_46443_) {
            HitResult hr = ProjectileUtil.m_278158_(this, this::m_5603_);
            // Any hit is routed to the entity or block handler below, both of which remove the
            // entity on the server; returning skips moving into the target.
            if (hr.m_6662_() != HitResult.Type.MISS) {
                this.m_6532_(hr);
                return;
            }
        }

        Vec3 motion = this.m_20184_();
        this.m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
        // Drag first, then 0.05 gravity: (1, 0, 0) becomes (0.99, -0.05, 0).
        this.m_20256_(motion.m_82542_(0.99, 0.99, 0.99).m_82492_(0, 0.05, 0));
        this.m_20101_();

        // Trail effect every second tick, sent from the server to nearby clients.
        if (!m_9236_().f_46443_ && lifeTick % 2 == 0) {
            ServerLevel sl = (ServerLevel) m_9236_();
            sl.m_8767_(ParticleTypes.f_123760_,
                    m_20185_(), m_20186_() + 0.5, m_20189_(), 4, 0.2, 0.2, 0.2, 0.05);
        }
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity target = result.m_82443_();
        // The entity filter already excludes the owner; this repeats that guard.
        if (target == this.m_19749_()) return;

        if (!m_9236_().f_46443_) {
            if (target instanceof LivingEntity living) {
                DamageSource source = m_9236_().m_269111_().m_269390_(this, this.m_19749_());
                // Deals 8 damage, then adds knockback of length 0.8 along the flight direction to
                // the target's velocity.
                living.m_6469_(source, 8f);
                Vec3 knockback = this.m_20184_().m_82541_().m_82490_(0.8);
                living.m_20256_(living.m_20184_().m_82549_(knockback));
            }
            BlockPos landPos = target.m_20183_();
            playImpact(landPos);
            // Lands one block above the target's feet position; a non-living target takes no
            // damage but still stops the throw.
            landBlock(landPos.m_7494_());
            this.m_146870_();
        }
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        if (!m_9236_().f_46443_) {
            // Uses the neighbouring position on the struck face, e.g. hitting the top of a block
            // at y 64 lands the block at y 65.
            BlockPos landPos = result.m_82425_().m_121945_(result.m_82434_());
            playImpact(landPos);
            landBlock(landPos);
            this.m_146870_();
        }
    }

    /**
     * Skips the sound when the wrench supplies none; pitch is randomised between 0.7 and 1.0.
     */
    private void playImpact(BlockPos pos) {
        SoundEvent sound = GravityWrenchItem.getImpactSound();
        if (sound != null) {
            m_9236_().m_5594_(null, pos, sound, SoundSource.BLOCKS,
                    1f, 0.7f + m_9236_().f_46441_.m_188501_() * 0.3f);
        }
        if (m_9236_() instanceof ServerLevel sl) {
            sl.m_8767_(ParticleTypes.f_123813_,
                    pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 1, 0, 0, 0, 0);
            sl.m_8767_(ParticleTypes.f_123760_,
                    pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 30, 0.4, 0.4, 0.4, 0.2);
        }
    }

    private void landBlock(BlockPos pos) {
        if (!(m_9236_() instanceof ServerLevel sl)) return;
        BlockState existing = sl.m_8055_(pos);
        // Only air or replaceable spots accept the block; otherwise nothing is placed, and every
        // caller discards the entity anyway.
        if (!existing.m_60795_() && !existing.m_247087_()) return;

        // Flag 3 updates neighbours and sends the change to clients.
        sl.m_7731_(pos, heldState, 3);

        if (blockEntityData != null) {
            BlockEntity be = sl.m_7702_(pos);
            if (be != null) {
                // Works on a copy whose x, y and z are rewritten to the landing position, so the
                // loaded data describes the block where it actually stands.
                CompoundTag tag = blockEntityData.m_6426_();
                tag.m_128405_("x", pos.m_123341_());
                tag.m_128405_("y", pos.m_123342_());
                tag.m_128405_("z", pos.m_123343_());
                be.m_142466_(tag);
                // Marks the block entity changed so the loaded data is saved with the chunk.
                be.m_6596_();
            }
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128365_("heldState", NbtUtils.m_129202_(heldState));
        if (blockEntityData != null) tag.m_128365_("beData", blockEntityData);
        tag.m_128350_("rotation", rotationAngle);
        tag.m_128405_("lifeTick", lifeTick);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        heldState = NbtUtils.m_247651_(
                BuiltInRegistries.f_256975_.m_255303_(), tag.m_128469_("heldState"));
        blockEntityData = tag.m_128441_("beData") ? tag.m_128469_("beData") : null;
        rotationAngle = tag.m_128457_("rotation");
        lifeTick = tag.m_128451_("lifeTick");
        // Resyncs after restoring the fields so clients see the loaded block rather than the empty
        // tag.
        syncStateTag();
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // No extra data is sent; the client learns the carried block only from the synced tag.
        return new ClientboundAddEntityPacket(this);
    }

    /**
     * Keeps the throw from hitting its own thrower right after launch; other entities follow the
     * base rules.
     */
    @Override
    protected boolean m_5603_(Entity entity) {
        return entity != this.m_19749_() && super.m_5603_(entity);
    }
}
