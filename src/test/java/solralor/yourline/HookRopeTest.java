/*
 * Checks the grappling hook and the rope block on a server from Host. The hook tests cast by
 * calling m_6261_ through the player's f_8941_ with the held item, then tick the server and read
 * the hooks found near the player. The rope test places rope under a stone anchor. It then sets
 * the player's speed by hand before each tick to see how the rope changes vertical motion and fall
 * distance.
 */
package solralor.yourline;

import solralor.yourline.entity.HookEntity;
import solralor.yourline.ext.YourlineExtra;
import solralor.yourline.init.YourlineModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class HookRopeTest {
    MinecraftServer server;
    ServerLevel level;
    ServerPlayer player;

    @BeforeEach
    void setUp() {
        server = Host.server();
        level = server.m_129783_();
        player = Host.player(server, "Climber");
    }

    /**
     * Searches a box 200 blocks around the player, so a hook farther away than that is not listed.
     */
    List<HookEntity> hooks() {
        return level.m_45976_(HookEntity.class, player.m_20191_().m_82400_(200));
    }

    void useHook() {
        player.f_8941_.m_6261_(player, level, player.m_21205_(), InteractionHand.MAIN_HAND);
    }

    @Test
    void theHookFliesAnchorsPullsItsOwnerAndLetsGo() {
        // A stone wall at x 120, from y 60 to 79, gives the hook something to anchor on 20 blocks
        // ahead.
        for (int y = 60; y < 80; y++) level.m_7731_(new BlockPos(120, y, 100), Blocks.f_50069_.m_49966_(), 3);
        player.m_6034_(100.5, 70, 100.5);
        player.m_146922_(-90); // facing +X
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(YourlineExtra.HOOK.get()));
        useHook();
        HookEntity hook = hooks().get(0);
        assertSame(player, hook.m_19749_());
        // The hook starts 0.1 below the height m_20188_ gives for the player, moving faster than
        // 2.5 along +X.
        assertEquals(player.m_20188_() - 0.1, hook.m_20186_(), 1e-9);
        assertTrue(hook.m_20184_().f_82479_ > 2.5);
        server.tick();
        assertTrue(hook.m_20184_().f_82480_ < 0, "falls under its gravity");
        // The hook gets at most 20 ticks to hit the wall, and it must anchor within 0.2 of x 120.
        for (int i = 0; i < 20 && !hook.isAnchored(); i++) server.tick();
        assertTrue(hook.isAnchored());
        assertEquals(120, hook.m_20185_(), 0.2);

        // It then pulls for up to 100 ticks. The hook is removed on arrival, by which time the
        // player is past x 117.
        for (int i = 0; i < 100 && !hook.m_213877_(); i++) server.tick();
        assertTrue(hook.m_213877_(), "let go on arrival");
        assertTrue(player.m_20185_() > 117, "pulled to " + player.m_20185_());
    }

    @Test
    void aSecondUseReelsInWithACooldownAndAFarOrOldHookGoes() {
        // Far from any wall, the first hook is still in flight when the second use reels it in and
        // puts a cooldown on the item.
        player.m_6034_(300.5, 70, 300.5);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(YourlineExtra.HOOK.get()));
        useHook();
        HookEntity first = hooks().get(0);
        useHook();
        assertTrue(first.m_213877_());
        assertTrue(player.m_36335_().m_41519_(YourlineExtra.HOOK.get()));
        // One tick later the cooldown still blocks a cast, and five more ticks lift it, so it
        // lasts more than 1 and at most 6 ticks.
        server.tick();
        useHook();
        assertTrue(hooks().isEmpty(), "no cast while cooling down");
        for (int i = 0; i < 5; i++) server.tick();
        useHook();
        HookEntity hook = hooks().get(0);
        // Moving the owner 100 blocks away removes the hook on the next tick.
        player.m_6034_(300.5, 70, 400.5);
        server.tick();
        assertTrue(hook.m_213877_(), "too far from its owner");
    }

    @Test
    void aPlacedRopeHangsDownAndHoldsAClimber() {
        BlockPos anchor = new BlockPos(200, 90, 200);
        level.m_7731_(anchor, Blocks.f_50069_.m_49966_(), 3);
        level.m_7731_(new BlockPos(200, 70, 200), Blocks.f_50069_.m_49966_(), 3);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(YourlineModBlocks.ROPE.get()));
        // With m_20260_(true), placing on the anchor's bottom face fills y 89 down to 71 with
        // rope, stopping at the stone at y 70.
        player.m_20260_(true);
        player.f_8941_.m_7179_(player, level, player.m_21205_(), InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.DOWN, anchor, false));
        for (int y = 71; y < 90; y++) assertSame(YourlineModBlocks.ROPE.get(), level.m_8055_(new BlockPos(200, y, 200)).m_60734_(), "y " + y);
        assertSame(Blocks.f_50069_, level.m_8055_(new BlockPos(200, 70, 200)).m_60734_());

        player.m_20260_(false);
        player.m_6034_(200.5, 80, 200.5);
        // f_19789_ starts at 4 and must be 0 after the ticks below, so moving in the rope clears
        // it.
        player.f_19789_ = 4;
        // Each pair is the vertical speed set before one tick and the speed expected after it: 0.2
        // gives 0.08, -0.1 gives -0.22, and -0.3 gives -0.45. The player is put back at y 80 each
        // time, so every tick runs inside the rope.
        for (double[] v : new double[][]{{0.2, 0.08}, {-0.1, -0.22}, {-0.3, -0.45}}) {
            player.m_6034_(200.5, 80, 200.5);
            player.m_20334_(0, v[0], 0);
            server.tick();
            assertEquals(v[1], player.m_20184_().f_82480_, 1e-9);
        }
        assertEquals(0, player.f_19789_);
        // With m_20260_(true) again, a vertical speed of -0.3 becomes 0 while the X speed of 0.1
        // is kept, so the player hangs still on the rope.
        player.m_20260_(true);
        player.m_6034_(200.5, 80, 200.5);
        player.m_20334_(0.1, -0.3, 0);
        server.tick();
        assertEquals(0, player.m_20184_().f_82480_);
        assertEquals(0.1, player.m_20184_().f_82479_, 1e-9);
    }
}
