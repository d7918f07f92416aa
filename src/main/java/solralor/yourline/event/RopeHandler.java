package solralor.yourline.event;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Rope behavior: a placed rope extends downward through air, and players climbing a rope
 * hold still while sneaking, rise slowly and slide down faster.
 */
@Mod.EventBusSubscriber(modid = "yourline", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class RopeHandler {

    /**
     * Looked up on each call. It is null while unregistered, and every handler then returns early.
     */
    private static Block rope() {
        return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("yourline", "rope"));
    }

    /**
     * Placing a rope fills the contiguous air below it with rope (at most 256 blocks),
     * stopping at the first non-air block or the bottom of the world.
     */
    @SubscribeEvent
    public static void onPlace(BlockEvent.EntityPlaceEvent event) {
        Block r = rope();
        if (r == null) return;
        if (event.getPlacedBlock().m_60734_() != r) return;
        if (!(event.getLevel() instanceof Level level)) return;
        if (level.f_46443_) return;

        BlockPos cursor = event.getPos().m_7495_();
        // The post-decrement caps the loop body at 256 placements.
        int safety = 256;
        while (safety-- > 0
                && level.m_8055_(cursor).m_60795_()
                && cursor.m_123342_() > level.m_141937_()) {
            // Flag 3 updates neighbours and sends the change to clients.
            level.m_7731_(cursor, r.m_49966_(), 3);
            cursor = cursor.m_7495_();
        }
    }

    /**
     * At the end of each tick, a player climbing a rope takes no fall damage, holds position
     * while sneaking, rises at most 0.08 per tick and descends 2.2 times faster, capped at 0.45.
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // The END phase lets these changes override the movement already applied during the tick.
        if (event.phase != TickEvent.Phase.END) return;
        Player player = event.player;
        if (!player.m_6147_()) return;

        Block r = rope();
        if (r == null) return;

        Level level = player.m_9236_();
        BlockPos feet = player.m_20183_();
        // The block above the feet is also checked, so a player hanging just below the rope's
        // lowest block still counts as on it.
        boolean onRope = level.m_8055_(feet).m_60734_() == r
                || level.m_8055_(feet.m_7494_()).m_60734_() == r;
        if (!onRope) return;

        Vec3 v = player.m_20184_();
        // Reset every tick on the rope so a climb never builds up fall damage.
        player.f_19789_ = 0.0F;

        if (player.m_6144_()) {
            // Hold position.
            player.m_20334_(v.f_82479_, 0.0, v.f_82481_);
            return;
        }

        double newY = v.f_82480_;
        // For example, rising at 0.2 becomes 0.08, falling at -0.1 becomes -0.22, and -0.3 would
        // be -0.66 but is capped at -0.45. Zero stays zero.
        if (newY > 0) {
            newY = Math.min(newY, 0.08);
        } else {
            newY *= 2.2;
            if (newY < -0.45) newY = -0.45;
        }
        player.m_20334_(v.f_82479_, newY, v.f_82481_);
    }
}
