/*
 * Defines the client's request to claim or release one chunk by its coordinates. The server
 * changes ClaimData on the main thread, then always sends the sender a fresh ClaimSyncPacket
 * through ClaimNetworking, so the client sees the outcome even when the request is refused.
 */
package solralor.yourline.claim;

import solralor.yourline.YourlineMod;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/** Client -> Server: claim or free a chunk. The server answers with a fresh sync. */
public class ClaimActionPacket {
    /**
     * Chunk coordinates, not block coordinates; ClaimData combines them into a single long key.
     */
    private final int cx, cz;
    private final boolean claim;

    public ClaimActionPacket(int cx, int cz, boolean claim) {
        this.cx = cx;
        this.cz = cz;
        this.claim = claim;
    }

    public static void register() {
        // Encode, decode and handle are registered together, so encode's field order must match
        // decode's.
        YourlineMod.addNetworkMessage(ClaimActionPacket.class, ClaimActionPacket::encode, ClaimActionPacket::decode, ClaimActionPacket::handle);
    }

    public static void encode(ClaimActionPacket msg, FriendlyByteBuf buf) {
        // Wire order is cx, cz, then the boolean; decode reads them back in that order.
        buf.writeInt(msg.cx);
        buf.writeInt(msg.cz);
        buf.writeBoolean(msg.claim);
    }

    public static ClaimActionPacket decode(FriendlyByteBuf buf) {
        // Java evaluates arguments left to right, so the reads line up with the writes in encode.
        return new ClaimActionPacket(buf.readInt(), buf.readInt(), buf.readBoolean());
    }

    public static void handle(ClaimActionPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The claim change is queued onto the main thread rather than made on the network thread.
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // Without a sender there is no owner to use, so nothing changes and no sync is sent.
            if (player == null)
                return;
            ClaimData data = ClaimData.get(player.f_8924_);
            // The boolean results of claim and unclaim are ignored. A taken chunk, a reached limit
            // or someone else's chunk fails quietly.
            if (msg.claim)
                data.claim(msg.cx, msg.cz, player.m_20148_());
            else
                data.unclaim(msg.cx, msg.cz, player.m_20148_());
            // Sent in every case, so after a refusal the client's view is corrected to the
            // server's data.
            ClaimNetworking.sendClaimSync(player, data);
        });
        // Marked handled right away, before the queued work has run.
        ctx.get().setPacketHandled(true);
    }
}
