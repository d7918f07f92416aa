// Stand-in for Minecraft's ClientLevel (1.20.1): the client's copy of a level.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

/**
 * A client level that, when given a server level, reads block states and block entities straight
 * from it rather than from its own store, and hands particles to the client's particle engine.
 */
public class ClientLevel extends Level {
    private final GameRules gameRules = new GameRules();
    private final RecipeManager recipeManager = new RecipeManager();
    private final RegistryAccess registryAccess = RegistryAccess.of();

    private final Level server;

    public ClientLevel(ResourceKey<Level> dimension, long seed) {
        this(dimension, seed, null);
    }

    /** In single player the client sees the integrated server's blocks (the game sends them chunk by chunk). */
    public ClientLevel(ResourceKey<Level> dimension, long seed, Level server) {
        super(dimension, true, seed);
        this.server = server;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return server != null ? server.m_8055_(pos) : super.m_8055_(pos);
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return server != null ? server.m_7702_(pos) : super.m_7702_(pos);
    }

    /** addParticle: made by the client's particle engine. */
    @Override
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        Minecraft.m_91087_().f_91061_.m_107370_(particle, this, x, y, z, dx, dy, dz);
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
