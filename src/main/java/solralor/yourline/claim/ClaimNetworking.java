/*
 * Groups registration of the four claim packet types with the send paths: clients request a sync
 * or send action packets to the server, and the server pushes one player the full claim map along
 * with that player's own claim count and trusted names.
 */
package solralor.yourline.claim;

import solralor.yourline.YourlineMod;

import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.PacketDistributor;

public class ClaimNetworking {

    public static void register() {
        ClaimSyncPacket.register();
        ClaimActionPacket.register();
        ClaimTrustPacket.register();
        ClaimRequestSyncPacket.register();
    }

    public static void sendToServer(Object packet) {
        YourlineMod.PACKET_HANDLER.sendToServer(packet);
    }

    public static void requestSync() {
        YourlineMod.PACKET_HANDLER.sendToServer(new ClaimRequestSyncPacket());
    }

    /**
     * Every claim is sent, not only this player's, because the client cache answers owner lookups
     * for any chunk; the count and trusted names are per player.
     */
    public static void sendClaimSync(ServerPlayer player, ClaimData data) {
        int count = data.countClaims(player.m_20148_());
        Map<UUID, String> trustedNames = data.getTrustedNames(player.m_20148_(), player.f_8924_);
        YourlineMod.PACKET_HANDLER.send(
                PacketDistributor.PLAYER.with(() -> player),
                new ClaimSyncPacket(data.getAllClaims(), count, trustedNames));
    }
}
