/*
 * Listens on the Forge bus for chunk loads and overwrites whole chunks that lie past a square
 * border with one block state. A chunk is changed only when all of these hold: the level's
 * m_5776_() is false and it is a ServerLevel, the chunk lies beyond BORDER plus a margin of 32 on
 * some side, no player in that level is within two chunks of it, and it is a LevelChunk. Each
 * non-null section is then filled position by position between paired calls on that section.
 */
package solralor.yourline.event;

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

@Mod.EventBusSubscriber(modid = "yourline", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class WorldEdgeHandler {

   private static final int BORDER = 10000;

   @SubscribeEvent
   public static void onChunkLoad(ChunkEvent.Load event) {
      // When m_5776_() is true, or the level is not a ServerLevel, the handler returns without
      // touching the chunk.
      if(!event.getLevel().m_5776_()) {
         if(event.getLevel() instanceof ServerLevel world) {
            ChunkAccess chunk = event.getChunk();
            ChunkPos cpos = chunk.m_7697_();
            // With BORDER at 10000, a chunk counts as outside only when one of the four values is
            // above 10032 or below -10032; one side past the line is enough.
            boolean outside = cpos.m_45604_() > BORDER + 32 || cpos.m_45608_() < -BORDER - 32 || cpos.m_45605_() > BORDER + 32 || cpos.m_45609_() < -BORDER - 32;
            if(!outside) {
               return;
            }

            // Leave chunks next to any player untouched
            for(ServerPlayer player : world.m_6907_()) {
               ChunkPos pchunk = player.m_146902_();
               // A match within 2 on both f_45578_ and f_45579_ (a 5 by 5 square) cancels the
               // clear for this load. For example, a player at 0 keeps a chunk at 2, but a chunk
               // at 3 goes ahead.
               if(Math.abs(pchunk.f_45578_ - cpos.f_45578_) <= 2 && Math.abs(pchunk.f_45579_ - cpos.f_45579_) <= 2) {
                  return;
               }
            }

            // Only LevelChunk instances are written. Other ChunkAccess kinds are left as they are.
            if(chunk instanceof LevelChunk levelChunk) {
               for(LevelChunkSection levelChunkSection : levelChunk.m_7103_()) {
                  // Null entries in the section array are skipped, so only sections that exist get
                  // written.
                  if(levelChunkSection != null) {
                     // m_62981_ is paired with m_63006_ in the finally block, so the second call
                     // still runs if a write throws partway through.
                     levelChunkSection.m_62981_();

                     try {
                        for(int x = 0; x < 16; ++x) {
                           for(int y = 0; y < 16; ++y) {
                              for(int z = 0; z < 16; ++z) {
                                 // Covers 16 × 16 × 16 = 4096 positions per section, each set to
                                 // the state from Blocks.f_50016_.m_49966_().
                                 levelChunkSection.m_62991_(x, y, z, Blocks.f_50016_.m_49966_(), false);
                              }
                           }
                        }
                     } finally {
                        levelChunkSection.m_63006_();
                     }
                  }
               }
            }
         }
      }
   }
}
