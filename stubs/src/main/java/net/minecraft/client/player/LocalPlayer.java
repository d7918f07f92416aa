// Stand-in for Minecraft's LocalPlayer (1.20.1): the client's own player, in the client level.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class LocalPlayer extends Player {
    private GameType gameType = GameType.SURVIVAL;

    public LocalPlayer(ClientLevel level, GameProfile profile) {
        super(level, profile);
    }

    public void setGameType(GameType type) {
        gameType = type;
    }

    @Override
    public boolean m_7500_() {
        return gameType == GameType.CREATIVE;
    }
}
