// Stand-in for Minecraft's ChunkAccess (1.20.1): a chunk column and its sections.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.ChunkPos;

public abstract class ChunkAccess {
    private final ChunkPos pos;
    private final LevelChunkSection[] sections;

    /**
     * Minecraft's constructor also needs upgrade data, a height accessor and a biome registry.
     */
    protected ChunkAccess(ChunkPos pos, int sectionCount) {
        this.pos = pos;
        this.sections = new LevelChunkSection[sectionCount];
        for (int i = 0; i < sectionCount; i++) sections[i] = new LevelChunkSection();
    }

    /** getPos */
    public ChunkPos m_7697_() {
        return pos;
    }

    /** getSections */
    public LevelChunkSection[] m_7103_() {
        return sections;
    }
}
