/*
 * Keeps each player's last-online time in ClaimData current on login, logout and server stop. On
 * login the order is: refresh the timestamp, purge expired claims, then send that player a claim
 * sync, so the sync already reflects the purge.
 */
package solralor.yourline.claim;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ClaimServerHandler {

    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player))
            return;
        ClaimData data = ClaimData.get(player.f_8924_);
        data.updateLastOnline(player.m_20148_());
        data.purgeExpired();
        ClaimNetworking.sendClaimSync(player, data);
    }

    @SubscribeEvent
    public void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player))
            return;
        ClaimData data = ClaimData.get(player.f_8924_);
        data.updateLastOnline(player.m_20148_());
    }

    @SubscribeEvent
    public void onServerStopping(ServerStoppingEvent event) {
        // Actualizar ultima vez en linea para todos los jugadores conectados
        event.getServer().m_6846_().m_11314_().forEach(player -> {
            ClaimData data = ClaimData.get(player.f_8924_);
            data.updateLastOnline(player.m_20148_());
        });
    }
}
