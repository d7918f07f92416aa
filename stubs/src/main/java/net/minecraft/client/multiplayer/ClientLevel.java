// Stand-in for Minecraft's ClientLevel (1.20.1): the client's copy of a level.
package net.minecraft.client.multiplayer;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    private final GameRules gameRules = new GameRules();
    private final RecipeManager recipeManager = new RecipeManager();
    private final RegistryAccess registryAccess = RegistryAccess.of();

    public ClientLevel(ResourceKey<Level> dimension, long seed) {
        super(dimension, true, seed);
    }

    /** setGameTime */
    public void m_104637_(long time) {
        gameTime = time;
    }

    /** setDayTime */
    public void m_104746_(long time) {
        dayTime = time;
    }

    @Override
    public GameRules m_46469_() {
        return gameRules;
    }

    @Override
    public RecipeManager m_7465_() {
        return recipeManager;
    }

    @Override
    public RegistryAccess m_9598_() {
        return registryAccess;
    }
}
