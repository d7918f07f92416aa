// Stand-in for Minecraft's ClientboundAddEntityPacket (1.20.1): tells a client a new entity is there, with one int of
// extra data (a projectile's owner id).
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public class ClientboundAddEntityPacket implements Packet<ClientGamePacketListener> {
    private final int id;
    private final int data;
    public final double x, y, z;

    public ClientboundAddEntityPacket(Entity entity) {
        this(entity, 0);
    }

    public ClientboundAddEntityPacket(Entity entity, int data) {
        this.id = entity.m_19879_();
        this.data = data;
        this.x = entity.m_20185_();
        this.y = entity.m_20186_();
        this.z = entity.m_20189_();
    }

    /** getId */
    public int m_131496_() {
        return id;
    }

    /** getData */
    public int m_131509_() {
        return data;
    }
}
