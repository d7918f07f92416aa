/*
 * Defines the client's request to trust or untrust another player by name. The server resolves the
 * name to a profile, updates ClaimData unless the name is the sender's own, and always replies
 * with a fresh sync.
 */
package solralor.yourline.claim;

import solralor.yourline.YourlineMod;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/** Client -> Server: trust or stop trusting a player, by name. An unknown name changes nothing. */
public class ClaimTrustPacket {
    private final String name;
    /**
     * True trusts the player, false removes them.
     */
    private final boolean add;

    public ClaimTrustPacket(String name, boolean add) {
        this.name = name;
        this.add = add;
    }

    public static void register() {
        YourlineMod.addNetworkMessage(ClaimTrustPacket.class, ClaimTrustPacket::encode, ClaimTrustPacket::decode, ClaimTrustPacket::handle);
    }

    public static void encode(ClaimTrustPacket msg, FriendlyByteBuf buf) {
        // The name goes first and the boolean second, matching decode.
        buf.m_130070_(msg.name);
        buf.writeBoolean(msg.add);
    }

    public static ClaimTrustPacket decode(FriendlyByteBuf buf) {
        // Reads the string, then the boolean, in encode's order.
        return new ClaimTrustPacket(buf.m_130277_(), buf.readBoolean());
    }

    public static void handle(ClaimTrustPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null)
                return;
            // The ClaimData is fetched before the lookup, so the sync below can use it whether or
            // not the lookup succeeds.
            ClaimData data = ClaimData.get(player.f_8924_);
            // Looks the name up through player.f_8924_.m_129927_().m_10996_. An empty result skips
            // the change, but the sync is still sent.
            player.f_8924_.m_129927_().m_10996_(msg.name).ifPresent(profile -> {
                // A player cannot trust or untrust themselves; their own name leaves the data
                // unchanged.
                if (!profile.getId().equals(player.m_20148_()))
                    data.setTrusted(player.m_20148_(), profile.getId(), msg.add);
            });
            // Sent even when nothing changed, so the client's trusted list always matches the
            // server's.
            ClaimNetworking.sendClaimSync(player, data);
        });
        ctx.get().setPacketHandled(true);
    }
}
