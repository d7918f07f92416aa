/*
 * Checks that a started server's overworld uses the mod's biome source. Points far out on the four
 * axes must fall in the desert, forest, windswept_hills and ocean wedges, in the same order as
 * BiomeCache.modBiomes. A second test checks that chunks past about 10000 blocks lose their blocks
 * on reload unless a player is close. It uses survivesReload, which writes a block, unloads the
 * chunk and reads the block back from the chunk's section array.
 */
package solralor.yourline;

import solralor.yourline.world.BiomeCache;
import solralor.yourline.world.YourlineBiomeSource;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class WorldGenTest {
    /**
     * A new block rather than a vanilla one, so a match after reload can only come from this
     * test's write.
     */
    static final Block STONE = new Block(BlockBehaviour.Properties.m_284310_());

    static String biomeAt(BiomeSource source, int blockX, int blockZ) {
        // Block coordinates become quart coordinates by >> 2 (40000 >> 2 = 10000). The sampler
        // passed is null.
        Holder<Biome> biome = source.m_203407_(blockX >> 2, 16, blockZ >> 2, null);
        return biome.m_203543_().orElseThrow().m_135782_().m_135815_();
    }

    @Test
    void serverStartSwapsTheOverworldBiomeSourceForFourWedges() {
        MinecraftServer server = Host.server();
        var codec = BuiltInRegistries.f_256737_.getValue(new ResourceLocation("yourline", "yourline_biome_source"));
        assertInstanceOf(YourlineBiomeSource.class, codec.decodeUnit());
        assertEquals(List.of("desert", "forest", "windswept_hills", "ocean"),
                BiomeCache.modBiomes.stream().map(h -> h.m_203543_().orElseThrow().m_135782_().m_135815_()).toList());

        BiomeSource source = server.m_129783_().m_7726_().m_8481_().m_62218_();
        assertInstanceOf(YourlineBiomeSource.class, source);
        // quart coordinates: the centres sit 3000 quarts out, so these are deep in each wedge
        assertEquals("desert", biomeAt(source, 40000, 100));
        assertEquals("forest", biomeAt(source, 100, 40000));
        assertEquals("windswept_hills", biomeAt(source, -40000, -100));
        assertEquals("ocean", biomeAt(source, -100, -40000));
    }

    /** Fills a block in the chunk, unloads and reloads it, and answers whether the block survived. */
    static boolean survivesReload(Level level, BlockPos pos) {
        level.m_7731_(pos, STONE.m_49966_(), 3);
        ChunkPos chunk = new ChunkPos(pos);
        level.unloadChunk(chunk);
        // The section index assumes the world starts at y = -64: y 70 gives (134) >> 4 = 8. The &
        // 15 gives in-section coordinates, and also works for negative y: -40 & 15 = 8, which is
        // -40 minus the section bottom -48.
        return level.m_6325_(chunk.f_45578_, chunk.f_45579_).m_7103_()[(pos.m_123342_() + 64) >> 4]
                .m_62982_(pos.m_123341_() & 15, pos.m_123342_() & 15, pos.m_123343_() & 15).m_60734_() == STONE;
    }

    @Test
    void chunksBeyondTheEdgeAreEmptiedUnlessAPlayerIsNear() {
        MinecraftServer server = Host.server();
        ServerLevel level = server.m_129783_();
        BlockPos far = new BlockPos(10050, 70, 5);
        // Past the edge on both axes, and at any height, the block is gone after reload, while
        // 10020 still keeps it.
        assertFalse(survivesReload(level, far));
        assertFalse(survivesReload(level, new BlockPos(5, -40, -10040)));
        assertTrue(survivesReload(level, new BlockPos(10020, 70, 5)));

        var player = Host.player(server, "Explorer");
        // A player 32 blocks away keeps the chunk's contents. At 48 blocks away they are emptied
        // again.
        player.m_6034_(10050 + 32, 70, 5);
        assertTrue(survivesReload(level, far));
        player.m_6034_(10050 + 48, 70, 5);
        assertFalse(survivesReload(level, far));

        // A client level keeps the block, so the emptying happens only on the server.
        assertTrue(survivesReload(new ClientLevel(Level.f_46428_, 0L), far));
    }
}
