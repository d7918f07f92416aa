/*
 * Carries the server's claim state to one client. It sends every claim key and owner, the
 * receiver's own claim count, and that player's trusted players by id and name. Encode writes each
 * map as a count followed by entries; decode rebuilds them into HashMaps and passes them to
 * ClaimClientHandler on the main thread.
 */
package solralor.yourline.claim;

import solralor.yourline.YourlineMod;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** Server -> Client: every claim, and the receiving player's claim count and trusted names. */
public class ClaimSyncPacket {
    /**
     * Keys are the longs from ClaimData.chunkKey, which combine cx and cz.
     */
    private final Map<Long, UUID> claims;
    private final int count;
    private final Map<UUID, String> trustedNames;

    public ClaimSyncPacket(Map<Long, UUID> claims, int count, Map<UUID, String> trustedNames) {
        this.claims = claims;
        this.count = count;
        this.trustedNames = trustedNames;
    }

    public static void register() {
        YourlineMod.addNetworkMessage(ClaimSyncPacket.class, ClaimSyncPacket::encode, ClaimSyncPacket::decode, ClaimSyncPacket::handle);
    }

    public static void encode(ClaimSyncPacket msg, FriendlyByteBuf buf) {
        // Each map is written as a size followed by that many pairs. For two claims that means the
        // int 2, then two long-plus-UUID pairs.
        buf.writeInt(msg.claims.size());
        msg.claims.forEach((key, owner) -> {
            buf.writeLong(key);
            buf.m_130077_(owner);
        });
        // The count goes between the two maps, so decode must read it in the same place.
        buf.writeInt(msg.count);
        buf.writeInt(msg.trustedNames.size());
        msg.trustedNames.forEach((id, name) -> {
            buf.m_130077_(id);
            buf.m_130070_(name);
        });
    }

    public static ClaimSyncPacket decode(FriendlyByteBuf buf) {
        Map<Long, UUID> claims = new HashMap<>();
        // Counts down from the size read, so a size of zero or below adds no entries.
        for (int i = buf.readInt(); i > 0; i--)
            claims.put(buf.readLong(), buf.m_130259_());
        int count = buf.readInt();
        // Rebuilt as a HashMap, so the order from the server's LinkedHashMap is not kept on the
        // client.
        Map<UUID, String> names = new HashMap<>();
        for (int i = buf.readInt(); i > 0; i--)
            names.put(buf.m_130259_(), buf.m_130277_());
        return new ClaimSyncPacket(claims, count, names);
    }

    public static void handle(ClaimSyncPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // Hands the three values to the client handler on the main thread, not the network thread.
        ctx.get().enqueueWork(() -> ClaimClientHandler.handleSync(msg.claims, msg.count, msg.trustedNames));
        ctx.get().setPacketHandled(true);
    }
}
