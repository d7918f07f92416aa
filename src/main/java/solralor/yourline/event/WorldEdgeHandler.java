package solralor.yourline.event;

import java.util.Iterator;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.chunk.LevelChunkSection;
import net.minecraftforge.event.level.ChunkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Overwrites every block of server chunks beyond the limit, unless a player is within two chunks
 * of them.
 */
@Mod.EventBusSubscriber(modid = "yourline", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class WorldEdgeHandler {

   private static final int BORDER = 10000;

   @SubscribeEvent
   public static void onChunkLoad(ChunkEvent.Load event) {
      if(!event.getLevel().m_5776_()) {
         if(event.getLevel() instanceof ServerLevel) {
            ServerLevel world = (ServerLevel)event.getLevel();
            ChunkAccess chunk = event.getChunk();
            ChunkPos cpos = chunk.m_7697_();
            int zmax = 10000;
            // A chunk counts as outside when any compared value passes 10032 in either direction
            // (10000 plus a 32 margin). Chunks inside return untouched.
            boolean outside = cpos.m_45604_() > zmax + 32 || cpos.m_45608_() < 0 - zmax - 32 || cpos.m_45605_() > zmax + 32 || cpos.m_45609_() < 0 - zmax - 32;
            if(!outside) {
               return;
            }

            // Leave chunks next to any player untouched
            Iterator<ServerPlayer> playerIterator = world.m_6907_().iterator();

            while(playerIterator.hasNext()) {
               ServerPlayer player = playerIterator.next();
               ChunkPos pchunk = player.m_146902_();
               // Both axis gaps must be at most 2, giving a 5x5 chunk square. A player in chunk
               // (100, 100) spares chunks 98 to 102 on each axis.
               if(Math.abs(pchunk.f_45578_ - cpos.f_45578_) <= 2 && Math.abs(pchunk.f_45579_ - cpos.f_45579_) <= 2) {
                  return;
               }
            }

            // Only LevelChunk instances are written. Other ChunkAccess kinds fall through to the
            // return.
            if(chunk instanceof LevelChunk) {
               LevelChunk levelChunk = (LevelChunk)chunk;
               LevelChunkSection[] sections = levelChunk.m_7103_();
               int sectionCount = sections.length;
               int index = 0;

               while(true) {
                  if(index >= sectionCount) {
                     return;
                  }

                  LevelChunkSection levelChunkSection = sections[index];
                  // Null sections are skipped.
                  if(levelChunkSection != null) {
                     // Paired with the call in finally, which runs even if a write throws.
                     levelChunkSection.m_62981_();

                     try {
                        // 16 x 16 x 16 = 4096 positions per section, each set to the same state.
                        for(int x = 0; x < 16; ++x) {
                           for(int y = 0; y < 16; ++y) {
                              for(int z = 0; z < 16; ++z) {
                                 levelChunkSection.m_62991_(x, y, z, Blocks.f_50016_.m_49966_(), false);
                              }
                           }
                        }
                     } finally {
                        levelChunkSection.m_63006_();
                     }
                  }

                  ++index;
               }
            }

            return;
         }
      }
   }
}
