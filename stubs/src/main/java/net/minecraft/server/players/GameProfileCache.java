// Stand-in for Minecraft's GameProfileCache (1.20.1): the profiles of players the server has seen, by name and id.
package net.minecraft.server.players;

import com.mojang.authlib.GameProfile;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

public class GameProfileCache {
    private final Map<String, GameProfile> byName = new HashMap<>();
    private final Map<UUID, GameProfile> byId = new HashMap<>();

    /** add */
    public void m_10991_(GameProfile profile) {
        byName.put(profile.getName().toLowerCase(), profile);
        byId.put(profile.getId(), profile);
    }

    /** get by name, ignoring case */
    public Optional<GameProfile> m_10996_(String name) {
        return Optional.ofNullable(byName.get(name.toLowerCase()));
    }

    /** get by id */
    public Optional<GameProfile> m_11002_(UUID id) {
        return Optional.ofNullable(byId.get(id));
    }
}
