/*
 * Defines an empty packet that a client sends to ask for the current claims. The server answers
 * the sender with a sync built from ClaimData on the main thread.
 */
package solralor.yourline.claim;

import solralor.yourline.YourlineMod;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/** Client -> Server: asks for a fresh sync. */
public class ClaimRequestSyncPacket {
    public static void register() {
        YourlineMod.addNetworkMessage(ClaimRequestSyncPacket.class, ClaimRequestSyncPacket::encode, ClaimRequestSyncPacket::decode, ClaimRequestSyncPacket::handle);
    }

    /**
     * No payload: only the packet's registered type carries meaning.
     */
    public static void encode(ClaimRequestSyncPacket msg, FriendlyByteBuf buf) {
    }

    public static ClaimRequestSyncPacket decode(FriendlyByteBuf buf) {
        // Each decode makes a new empty instance, since nothing was written.
        return new ClaimRequestSyncPacket();
    }

    public static void handle(ClaimRequestSyncPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The sync is sent from the main thread, where ClaimData is read.
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // A packet with no sender gets no reply.
            if (player != null)
                ClaimNetworking.sendClaimSync(player, ClaimData.get(player.f_8924_));
        });
        ctx.get().setPacketHandled(true);
    }
}
