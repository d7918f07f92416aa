/*
 * Client-only entry point for claim sync data: it records the local player's UUID in
 * ClientClaimCache when a player entity exists, then replaces the cached claims, claim count and
 * trusted names.
 */
package solralor.yourline.claim;

import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ClaimClientHandler {

    public static void handleSync(Map<Long, UUID> claims, int playerClaimCount,
            Map<UUID, String> trustedNames) {
        // Aseguramos que el local player UUID esta configurado correctamente antes de
        // procesar
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ != null) {
            ClientClaimCache.setLocalPlayer(mc.f_91074_.m_20148_());
        }
        // The update runs even without a player, so the cache still fills, but isMine stays false
        // until a UUID has been set.
        ClientClaimCache.update(claims, playerClaimCount, trustedNames);
    }
}
