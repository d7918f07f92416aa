/*
 * On a mob death in a server level, with a 3% chance, places the default state of the OUTBREAK
 * block at the mob's position, or at pos.m_7494_() if the first check fails.
 */
package solralor.yourline;

import solralor.yourline.init.YourlineModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class OutbreakSpawn {

    @SubscribeEvent
    public static void onEntityDeath(LivingDeathEvent event) {
        // Client-side levels fail this check, so the block is only ever set on the server.
        if (event.getEntity().m_9236_() instanceof ServerLevel serverLevel) {
            if (event.getEntity() instanceof Mob mob) {

                // 3% шанс поставить блок на месте смерти моба
                if (serverLevel.f_46441_.m_188501_() < 0.03f) {

                    BlockPos pos = mob.m_20183_();
                    // At most one of the two positions is used; if both checks fail nothing is
                    // placed.
                    if (serverLevel.m_46859_(pos)) {
                        serverLevel.m_7731_(pos, YourlineModBlocks.OUTBREAK.get().m_49966_(), 3);
                    } else if (serverLevel.m_46859_(pos.m_7494_())) {
                        serverLevel.m_7731_(pos.m_7494_(), YourlineModBlocks.OUTBREAK.get().m_49966_(), 3);
                    }
                }
            }
        }
    }
}
