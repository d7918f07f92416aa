// Stand-in for Minecraft's PlayerList (1.20.1): the server's operators.
package net.minecraft.server.players;

import com.mojang.authlib.GameProfile;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class PlayerList {
    private final Set<UUID> ops = new HashSet<>();

    /** op */
    public void m_5749_(GameProfile profile) {
        ops.add(profile.getId());
    }

    /** isOp */
    public boolean m_11303_(GameProfile profile) {
        return ops.contains(profile.getId());
    }
}
