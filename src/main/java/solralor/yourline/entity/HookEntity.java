/*
 * A grappling hook projectile: in flight it moves itself each tick under light gravity and drag,
 * and the server traces that movement; striking a block snaps it to the hit point and sets a
 * synced anchored flag. Once anchored, each server tick pulls the owner toward the hook and
 * cancels their fall distance, until the owner comes within release distance. The hook removes
 * itself if the owner is gone, dead or a spectator, if it strays too far, or after a life limit.
 * The anchored flag and tick count survive save and load.
 */
package solralor.yourline.entity;

import solralor.yourline.ext.YourlineExtra;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class HookEntity extends Projectile {

    /**
     * Synced so isAnchored answers the same on both sides; only the server sets it, on a block hit
     * or on load.
     */
    private static final EntityDataAccessor<Boolean> ANCHORED =
            SynchedEntityData.m_135353_(HookEntity.class, EntityDataSerializers.f_135035_);

    /**
     * Ends an unanchored flight; an anchored hook is only discarded beyond MAX_RANGE + 6, giving 6
     * blocks of slack.
     */
    private static final double MAX_RANGE = 33.0;
    private static final double PULL_STRENGTH = 0.62;
    private static final double RELEASE_DISTANCE = 1.6;

    /**
     * Counts ticks since spawn or load; past 600 (30 seconds at 20 ticks per second) the server
     * discards the hook.
     */
    private int life = 0;

    public HookEntity(EntityType<? extends HookEntity> type, Level level) {
        super(type, level);
    }

    public HookEntity(Level level, LivingEntity owner) {
        super(YourlineExtra.HOOK_ENTITY.get(), level);
        this.m_5602_(owner);
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(ANCHORED, false);
    }

    public boolean isAnchored() {
        return this.f_19804_.m_135370_(ANCHORED);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        life++;

        Entity owner = m_19749_();
        // Only the server removes the entity; the client just stops and waits for the server's
        // removal.
        if (owner == null || !owner.m_6084_() || (owner instanceof LivingEntity le && le.m_5833_())) {
            if (!m_9236_().f_46443_) {
                this.m_146870_();
            }
            return;
        }

        if (!m_9236_().f_46443_) {
            if (this.m_20270_(owner) > MAX_RANGE + 6 || life > 20 * 30) {
                this.m_146870_();
                return;
            }
        }

        if (isAnchored()) {
            // Vector from owner mid-body toward hook
            Vec3 ownerToHook = this.m_20182_().m_82492_(owner.m_20185_(), owner.m_20186_() + owner.m_20206_() * 0.5, owner.m_20189_());
            double dist = ownerToHook.m_82553_();

            if (dist < RELEASE_DISTANCE) {
                if (!m_9236_().f_46443_) this.m_146870_();
                return;
            }

            Vec3 pull = ownerToHook.m_82541_().m_82490_(PULL_STRENGTH);

            // Ramp down pull as the player approaches the anchor
            double approachFactor = dist < 4.0 ? dist / 4.0 : 1.0;

            if (!m_9236_().f_46443_) {
                // Damp current motion and add the pull
                owner.m_20256_(owner.m_20184_().m_82490_(0.55).m_82549_(pull.m_82490_(approachFactor)));
                // Clearing fall distance prevents fall damage after release, and the marked flag
                // makes the server push the new velocity to the owner's client.
                owner.f_19789_ = 0;
                owner.f_19864_ = true;
            }

            // An anchored hook never moves; the return skips the flight code below.
            this.m_20256_(Vec3.f_82478_);
            return;
        }

        // Flight: trace our own movement for block hits
        if (!m_9236_().f_46443_) {
            // The entity filter below rejects every entity, so only block hits or misses come
            // back.
            HitResult hr = ProjectileUtil.m_278158_(this, this::m_5603_);
            if (hr.m_6662_() == HitResult.Type.BLOCK) {
                m_8060_((BlockHitResult) hr);
            } else if (this.m_20270_(owner) > MAX_RANGE) {
                this.m_146870_();
                return;
            }
        }

        Vec3 mv = this.m_20184_();
        // Movement is applied by hand on both sides so the client copy follows the server's path;
        // after an anchoring hit the velocity is already zero.
        this.m_6034_(m_20185_() + mv.f_82479_, m_20186_() + mv.f_82480_, m_20189_() + mv.f_82481_);
        // Gravity then 1% drag: a velocity of (1.5, 0, 0) becomes (1.485, -0.0297, 0) after one
        // tick.
        this.m_20256_(mv.m_82520_(0, -0.03, 0).m_82490_(0.99));
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        // The client runs only the base handling; anchoring is decided on the server.
        if (m_9236_().f_46443_) return;

        Vec3 hitPos = result.m_82450_();
        this.m_6034_(hitPos.f_82479_, hitPos.f_82480_, hitPos.f_82481_);
        this.m_20256_(Vec3.f_82478_);
        this.f_19804_.m_135381_(ANCHORED, true);
    }

    /**
     * Rejecting every entity lets the hook pass through mobs and players, the owner included, so
     * it only catches on blocks.
     */
    @Override
    protected boolean m_5603_(Entity entity) {
        return false;
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("anchored", isAnchored());
        tag.m_128405_("life", life);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.f_19804_.m_135381_(ANCHORED, tag.m_128471_("anchored"));
        life = tag.m_128451_("life");
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Carries the owner's id, or 0 with no owner, so the client can link the hook to its
        // owner.
        return new ClientboundAddEntityPacket(this, m_19749_() == null ? 0 : m_19749_().m_19879_());
    }

    /**
     * The argument is a squared distance, so the hook renders out to 64 blocks (64² = 4096).
     */
    public boolean m_6783_(double distance) {
        return distance < 4096.0;
    }
}
