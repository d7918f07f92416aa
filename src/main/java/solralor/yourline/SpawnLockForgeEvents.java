/*
 * When the server has finished starting, fills a solid cube centred on block 0,0,0 of the level
 * returned by the server with the yourline:las_cadenas block, looked up in the Forge block
 * registry. The block at the origin acts as the marker of an earlier run, so the cube is built
 * only on a start where the origin does not already hold that block.
 */
package solralor.yourline;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class SpawnLockForgeEvents {

    @SubscribeEvent
    public static void serverLoad(ServerStartedEvent event) {
        ServerLevel overworld = event.getServer().m_129783_();

        // Usa el bloque registrado (yourline:las_cadenas)
        Block blockToPlace = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("yourline", "las_cadenas"));
        // If the registry has no entry for the name, the method logs and stops before touching the
        // world, so nothing is placed.
        if (blockToPlace == null) {
            YourlineMod.LOGGER.error("[SpawnLock] Block yourline:las_cadenas not found!");
            return;
        }

        BlockPos center = new BlockPos(0, 0, 0);

        // Evita colocar si ya existe
        BlockState existing = overworld.m_8055_(center);
        // Only the origin is checked: if it holds the block, the whole cube is taken as present,
        // even if other positions in it have since changed.
        if (existing.m_60734_() == blockToPlace) {
            YourlineMod.LOGGER.info("[SpawnLock] Cube already exists, skipping generation.");
            return;
        }

        // Genera cubo 33x33x33 centrado en el origen
        int size = 16;
        int blocksPlaced = 0;

        // With size 16 each axis runs from -16 to 16 inclusive, which is 33 values, so the loops
        // place 33 × 33 × 33 = 35937 blocks, the count that is logged.
        for (int x = -size; x <= size; x++) {
            for (int y = -size; y <= size; y++) {
                for (int z = -size; z <= size; z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    overworld.m_7731_(pos, blockToPlace.m_49966_(), 3); // 3 = notify neighbours + send to clients
                    blocksPlaced++;
                }
            }
        }

        YourlineMod.LOGGER.info("[SpawnLock] Cube generated: {} blocks placed (yourline:las_cadenas)", blocksPlaced);
    }
}
