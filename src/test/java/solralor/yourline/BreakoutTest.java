/*
 * Drives the Breakout entity, the crystal eye and the creative tab through a client started in
 * single player. setUp loads the mod for the client side, starts a world as Warden and puts the
 * player at 500.5, 100, 500.5. Breakouts come either from the spawn egg or from spawn, and time
 * advances only through server.tick, so each expected distance, count and removal is tied to an
 * exact number of ticks. countAir inspects the same block box the eater part of the first test
 * fills.
 */
package solralor.yourline;

import solralor.yourline.entity.BreakoutEntity;
import solralor.yourline.init.YourlineModBlocks;
import solralor.yourline.init.YourlineModEntities;
import solralor.yourline.init.YourlineModItems;
import solralor.yourline.init.YourlineModSounds;
import solralor.yourline.init.YourlineModTabs;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Runs in its own process, booted as the client in single player. */
class BreakoutTest {
    Minecraft mc;
    MinecraftServer server;
    ServerLevel level;
    ServerPlayer player;

    @BeforeEach
    void setUp() {
        ModLoader.load(Dist.CLIENT);
        mc = Minecraft.m_91087_();
        server = mc.startSinglePlayer("Warden");
        level = server.m_129783_();
        player = mc.serverPlayer();
        player.m_6034_(500.5, 100, 500.5);
    }

    /**
     * Creates a breakout at exactly these coordinates and adds it to the level, bypassing the egg.
     */
    BreakoutEntity spawn(double x, double y, double z) {
        BreakoutEntity breakout = YourlineModEntities.BREAKOUT.get().m_20615_(level);
        breakout.m_6034_(x, y, z);
        level.m_7967_(breakout);
        return breakout;
    }

    @Test
    void aBreakoutFromItsEggDriftsPullsAndEatsBlocks() {
        BlockPos floor = new BlockPos(100, 0, 100);
        level.m_7731_(floor, Blocks.f_50069_.m_49966_(), 3);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(YourlineModItems.BREAKOUT_SPAWN_EGG.get()));
        player.f_8941_.m_7179_(player, level, player.m_21205_(), InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, floor, false));
        // The egg's breakout is found in the floor block's box grown by 3, and starts with 1024
        // health.
        BreakoutEntity breakout = level.m_45976_(BreakoutEntity.class, new net.minecraft.world.phys.AABB(floor).m_82400_(3)).get(0);
        assertEquals(1024, breakout.m_21223_(), 1e-3);

        // Each of two ticks moves it 0.2 horizontally, measured as the hypotenuse of the x and z
        // change; it must stay at y 1 or higher, above the floor block at y 0.
        for (int i = 0; i < 2; i++) {
            Vec3 before = breakout.m_20182_();
            server.tick();
            Vec3 moved = breakout.m_20182_().m_82546_(before);
            assertEquals(0.2, Math.hypot(moved.f_82479_, moved.f_82481_), 1e-6);
        }
        assertTrue(breakout.m_20186_() >= 1.0);

        Vec3 c = breakout.m_20182_();
        // near stands 6 out on x, core 1.5 above the centre, and victim and op at the core 0.5 to
        // either side on z; op is handed to the player list's m_5749_ with its profile.
        Mob near = EntityType.f_20501_.m_20615_(level), core = EntityType.f_20501_.m_20615_(level);
        near.m_6034_(c.f_82479_ + 6, c.f_82480_, c.f_82481_);
        core.m_6034_(c.f_82479_, c.f_82480_ + 1.5, c.f_82481_);
        ServerPlayer victim = Host.player(server, "Victim"), op = Host.player(server, "Op");
        victim.m_6034_(c.f_82479_, c.f_82480_ + 1.5, c.f_82481_ + 0.5);
        op.m_6034_(c.f_82479_, c.f_82480_ + 1.5, c.f_82481_ - 0.5);
        server.m_6846_().m_5749_(op.m_36316_());
        List.of(near, core).forEach(level::m_7967_);
        // After three ticks, near has been pulled, core removed, victim hurt but still present,
        // and op neither hurt nor moved.
        for (int i = 0; i < 3; i++) server.tick();
        assertTrue(near.m_20184_().m_82553_() > 0, "pulled");
        assertTrue(core.m_213877_(), "removed at the core");
        assertTrue(victim.m_21223_() < 20 && !victim.m_213877_(), "a player at the core is hurt");
        assertEquals(20, op.m_21223_(), 1e-6);
        assertEquals(0, op.m_20184_().m_82553_(), 1e-9);
        ServerPlayer sealer = Host.player(server, "Sealer");
        sealer.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(YourlineModItems.CRYSTAL_EYE.get()));
        // A crystal eye used on the breakout starts sealing, and after that one tick leaves its
        // position unchanged.
        sealer.interactOn(breakout, InteractionHand.MAIN_HAND);
        Vec3 sealed = breakout.m_20182_();
        server.tick();
        assertEquals(0, sealed.m_82554_(breakout.m_20182_()), 1e-9, "a sealing breakout stays where it is");

        // The eater sits inside a solid 41 by 31 by 41 box, whose layer at y 58 (offset -2) is
        // made of Blocks.f_50752_ instead.
        BreakoutEntity eater = spawn(300.5, 60, 300.5);
        for (int x = -20; x <= 20; x++)
            for (int y = -15; y <= 15; y++)
                for (int z = -20; z <= 20; z++)
                    level.m_7731_(new BlockPos(300 + x, 60 + y, 300 + z), (y == -2 ? Blocks.f_50752_ : Blocks.f_50069_).m_49966_(), 2);
        // Eating is timed: 24 ticks leave all 52,111 positions filled, and the 25th opens exactly
        // 8. The y 58 layer stays whole, and the eater itself is not removed.
        for (int i = 0; i < 24; i++) server.tick();
        assertEquals(0, countAir(), "nothing before the 25th tick");
        server.tick();
        assertEquals(8, countAir());
        for (int x = -20; x <= 20; x++)
            for (int z = -20; z <= 20; z++)
                assertSame(Blocks.f_50752_, level.m_8055_(new BlockPos(300 + x, 58, 300 + z)).m_60734_());
        assertFalse(eater.m_213877_());
    }

    /**
     * Counts positions in the eater's box that pass m_60795_; the bounds match the box the test
     * filled.
     */
    int countAir() {
        int air = 0;
        for (int x = -20; x <= 20; x++)
            for (int y = -15; y <= 15; y++)
                for (int z = -20; z <= 20; z++)
                    if (level.m_8055_(new BlockPos(300 + x, 60 + y, 300 + z)).m_60795_()) air++;
        return air;
    }

    @Test
    void anOperatorWithACrystalEyeLeadsItAndAnEyeSealsIt() {
        BreakoutEntity breakout = spawn(500.5, 100, 505.5);
        // Two eyes are held, and the player goes through m_5749_ as op did in the first test; the
        // breakout starts 5 blocks away on z.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(YourlineModItems.CRYSTAL_EYE.get(), 2));
        server.m_6846_().m_5749_(player.m_36316_());
        double start = breakout.m_20182_().m_82554_(player.m_20182_());
        // Five ticks must close the distance by more than 0.9; after 40 more it has stopped,
        // because one further tick leaves it in place.
        for (int i = 0; i < 5; i++) server.tick();
        assertTrue(breakout.m_20182_().m_82554_(player.m_20182_()) < start - 0.9, "led towards the operator");
        for (int i = 0; i < 40; i++) server.tick();
        Vec3 held = breakout.m_20182_();
        server.tick();
        assertEquals(0, held.m_82554_(breakout.m_20182_()), 1e-9);

        // Damage of the DamageTypes.f_268631_ kind is refused, while the m_269264_ source is taken
        // in full: 1024 - 10 = 1014.
        assertFalse(breakout.m_6469_(level.m_269111_().m_269079_(DamageTypes.f_268631_), 10));
        assertTrue(breakout.m_6469_(level.m_269111_().m_269264_(), 10));
        assertEquals(1014, breakout.m_21223_(), 1e-3);

        // The first use consumes one of the two eyes; a second use while it is sealing consumes
        // nothing.
        player.interactOn(breakout, InteractionHand.MAIN_HAND);
        assertEquals(1, player.m_21205_().m_41613_());
        player.interactOn(breakout, InteractionHand.MAIN_HAND);
        assertEquals(1, player.m_21205_().m_41613_(), "one sealing at a time");
        // Sealing removes it on exactly the 80th tick after the use, so 79 ticks leave it present.
        for (int i = 0; i < 79; i++) server.tick();
        assertFalse(breakout.m_213877_());
        server.tick();
        assertTrue(breakout.m_213877_());
    }

    @Test
    void theCrystalEyeTeleportsThePlayerWhereHeLooks() {
        level.m_7731_(new BlockPos(500, 100, 530), Blocks.f_50069_.m_49966_(), 3);
        // Yaw 0 and a pitch of atan2(1.03, 30) in degrees aim the view 1.03 down over 30 forward,
        // at the block placed at z 530.
        player.m_146922_(0);
        player.m_146926_((float) Math.toDegrees(Math.atan2(1.03, 30)));
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(YourlineModItems.CRYSTAL_EYE.get()));
        player.f_8941_.m_6261_(player, level, player.m_21205_(), InteractionHand.MAIN_HAND);
        // The player ends at 500, 100, 529, one step short of the struck block, on both the server
        // and the client player, and the crystal eye sound is recorded as played.
        assertEquals(new BlockPos(500, 100, 529), player.m_20183_());
        assertEquals(new BlockPos(500, 100, 529), mc.f_91074_.m_20183_(), "the client's player stands there too");
        assertTrue(mc.m_91106_().played.stream().anyMatch(s -> s.m_7904_().equals(YourlineModSounds.ITEM_CRYSTAL_EYE.get().m_11660_())));

        // Turned to yaw 180, the view hits nothing, so the use moves nobody.
        player.m_146922_(180);
        player.f_8941_.m_6261_(player, level, player.m_21205_(), InteractionHand.MAIN_HAND);
        assertEquals(new BlockPos(500, 100, 529), player.m_20183_(), "looking at nothing moves nobody");
    }

    @Test
    void theCreativeTabListsItsFortySixEntriesInOrder() {
        // The tab lists 46 stacks in a fixed order: OXIDIZED_IRON_CASING's item first, BACKPACK at
        // 39, WRENCH at 41 and the spawn egg last, at 45.
        List<ItemStack> items = YourlineModTabs.YOUR_LINE.get().m_261235_();
        assertEquals(46, items.size());
        assertSame(YourlineModBlocks.OXIDIZED_IRON_CASING.get().m_5456_(), items.get(0).m_41720_());
        assertSame(YourlineModItems.BACKPACK.get(), items.get(39).m_41720_());
        assertSame(YourlineModItems.WRENCH.get(), items.get(41).m_41720_());
        assertSame(YourlineModItems.BREAKOUT_SPAWN_EGG.get(), items.get(45).m_41720_());
    }
}
