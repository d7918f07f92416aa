// Stand-in for Minecraft's ServerChunkCache (1.20.1): a server level's chunk source and its generator.
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.ChunkGenerator;

public class ServerChunkCache {
    private final ChunkGenerator generator;

    ServerChunkCache(ChunkGenerator generator) {
        this.generator = generator;
    }

    /** getGenerator */
    public ChunkGenerator m_8481_() {
        return generator;
    }
}
