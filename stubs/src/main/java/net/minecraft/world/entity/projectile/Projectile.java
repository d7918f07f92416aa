// Stand-in for Minecraft's Projectile (1.20.1): an entity shot by an owner; the owner id crosses in the add packet.
package net.minecraft.world.entity.projectile;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /** setOwner */
    public void m_5602_(Entity owner) {
        this.owner = owner;
    }

    /** getOwner */
    public Entity m_19749_() {
        return owner;
    }

    /** shootFromRotation: along the shooter's look, plus the shooter's motion. */
    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(yRot);
        Vec3 dir = new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(Math.toRadians(xRot + roll)), Math.cos(yaw) * Math.cos(pitch));
        m_20256_(dir.m_82541_().m_82490_(velocity).m_82549_(shooter.m_20184_()));
    }

    /** onHit: each projectile posts its ProjectileImpactEvent in its own tick, before this. */
    protected void m_6532_(HitResult result) {
        if (result instanceof BlockHitResult block && result.m_6662_() == HitResult.Type.BLOCK) m_8060_(block);
        else if (result instanceof EntityHitResult entity) m_5790_(entity);
    }

    /** onHitBlock */
    protected void m_8060_(BlockHitResult result) {
    }

    /** onHitEntity */
    protected void m_5790_(EntityHitResult result) {
    }

    /** canHitEntity */
    protected boolean m_5603_(Entity target) {
        return target.m_6084_() && target != owner;
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return new ClientboundAddEntityPacket(this, owner == null ? 0 : owner.m_19879_());
    }

    /** recreateFromPacket: the owner is the entity the data names in this level. */
    @Override
    public void m_141965_(ClientboundAddEntityPacket packet) {
        super.m_141965_(packet);
        Entity named = m_9236_().m_6815_(packet.m_131509_());
        if (named != null) m_5602_(named);
    }
}
