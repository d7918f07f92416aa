// Stand-in for Minecraft's LevelChunk (1.20.1): a chunk loaded in a level.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;

public class LevelChunk extends ChunkAccess {
    private final Level level;

    public LevelChunk(Level level, ChunkPos pos, int sectionCount) {
        super(pos, sectionCount);
        this.level = level;
    }

    /** getLevel */
    public Level m_62953_() {
        return level;
    }
}
