/*
 * Client-side copy of claim state, replaced whole by update when a sync arrives and read through
 * lookups keyed by ClaimData.chunkKey, so keys match the server's encoding only as long as both
 * sides use that method.
 */
package solralor.yourline.claim;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ClientClaimCache {

    private static Map<Long, UUID> claims = new HashMap<>();
    private static int playerClaimCount = 0;
    private static UUID localPlayer = null;
    /**
     * A fixed value of 33 kept on the client; getMaxClaims returns it unchanged, and nothing here
     * compares it with playerClaimCount.
     */
    private static final int MAX_CLAIMS = 33;
    private static Map<UUID, String> trustedNames = new HashMap<>();

    public static void update(Map<Long, UUID> newClaims, int count, Map<UUID, String> newTrustedNames) {
        // Copies the incoming maps, so later changes to the packet's maps do not reach the cache.
        claims = new HashMap<>(newClaims);
        playerClaimCount = count;
        trustedNames = new HashMap<>(newTrustedNames);
    }

    public static void setLocalPlayer(UUID uuid) {
        localPlayer = uuid;
    }

    public static UUID getOwner(int cx, int cz) {
        return claims.get(ClaimData.chunkKey(cx, cz));
    }

    public static boolean isMine(int cx, int cz) {
        // Before setLocalPlayer has run, no chunk counts as mine, even a claimed one.
        if (localPlayer == null)
            return false;
        return localPlayer.equals(getOwner(cx, cz));
    }

    public static boolean isClaimed(int cx, int cz) {
        return claims.containsKey(ClaimData.chunkKey(cx, cz));
    }

    public static int getPlayerClaimCount() {
        return playerClaimCount;
    }

    public static int getMaxClaims() {
        return MAX_CLAIMS;
    }

    public static Map<UUID, String> getTrustedNames() {
        // Callers get a read-only view; a later update swaps in a new map, so a view obtained
        // earlier keeps showing the old names.
        return Collections.unmodifiableMap(trustedNames);
    }
}
