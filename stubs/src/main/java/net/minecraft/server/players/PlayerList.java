// Stand-in for Minecraft's PlayerList (1.20.1): the players on the server and its operators.
package net.minecraft.server.players;

import com.mojang.authlib.GameProfile;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Operators are a bare id set; unlike Minecraft, op saves nothing and isOp skips the single-player
 * owner.
 */
public class PlayerList {
    private final Set<UUID> ops = new HashSet<>();
    private final java.util.List<net.minecraft.server.level.ServerPlayer> players = new java.util.ArrayList<>();

    public void add(net.minecraft.server.level.ServerPlayer player) {
        players.add(player);
    }

    public void remove(net.minecraft.server.level.ServerPlayer player) {
        players.remove(player);
    }

    /** getPlayers */
    public java.util.List<net.minecraft.server.level.ServerPlayer> m_11314_() {
        return java.util.Collections.unmodifiableList(players);
    }

    /** op */
    public void m_5749_(GameProfile profile) {
        ops.add(profile.getId());
    }

    /** isOp */
    public boolean m_11303_(GameProfile profile) {
        return ops.contains(profile.getId());
    }
}
