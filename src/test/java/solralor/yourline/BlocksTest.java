/*
 * Exercises the mod's blocks on a server taken from Host, with one player named Builder. Each test
 * sets blocks directly, or powers them by putting ACTIVE_LONG_LEVER at AT.m_7494_(), or acts
 * through the player's clicks. It then reads back the block, its state properties, a redstone
 * signal or an effect on nearby entities. Tests use their own fixed coordinates: AT for
 * single-block checks, and rows from x 100 or x 200 for the many-block loops. rightClick and
 * signalAfterClick send clicks through the player's own handler, so block and item code runs the
 * way a click would run it.
 */
package solralor.yourline;

import solralor.yourline.init.YourlineModBlocks;
import solralor.yourline.init.YourlineModItems;
import solralor.yourline.init.YourlineModMobEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import static org.junit.jupiter.api.Assertions.*;

class BlocksTest {
    /**
     * Shared position for the lamp, lever, limiter, fan and axe tests; each of them places its own
     * block here before checking it.
     */
    static final BlockPos AT = new BlockPos(40, 64, 40);
    MinecraftServer server;
    ServerLevel level;
    ServerPlayer player;

    /**
     * Runs before every test, so each test works with the server Host gives back and a Builder
     * player asked for at that moment.
     */
    @BeforeEach
    void setUp() {
        server = Host.server();
        level = server.m_129783_();
        player = Host.player(server, "Builder");
    }

    Block block(Supplier<Block> b) {
        return b.get();
    }

    /**
     * Uses whatever the player holds in the main hand on the given face of pos, through the
     * player's f_8941_, so the block's and item's click handlers decide the outcome; tests put the
     * item in hand first when it matters.
     */
    void rightClick(BlockPos pos, Direction face) {
        player.f_8941_.m_7179_(player, level, player.m_21205_(), InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.f_82478_, face, pos, false));
    }

    @Test
    void spawnLockBuildsTheCubeOnceAndSkipsWhenTheOriginHoldsIt() throws Exception {
        // The cube spans -16 to 16 on every axis: the origin, two opposite corners and a point on
        // an edge hold LAS_CADENAS, while 17 on x or -17 on y lie outside it and must not.
        Block cadenas = YourlineModBlocks.LAS_CADENAS.get();
        for (BlockPos p : List.of(new BlockPos(0, 0, 0), new BlockPos(-16, -16, -16), new BlockPos(16, 16, 16), new BlockPos(16, -16, 0)))
            assertSame(cadenas, level.m_8055_(p).m_60734_(), p.toString());
        assertTrue(level.m_8055_(new BlockPos(17, 0, 0)).m_60795_());
        assertTrue(level.m_8055_(new BlockPos(0, -17, 0)).m_60795_());

        // One block inside the cube is changed and the server is started again; the captured
        // output must carry the skip message, and the changed block must still pass the same check
        // afterwards, so the second start rebuilt nothing.
        level.m_7731_(new BlockPos(5, 5, 5), Blocks.f_50016_.m_49966_(), 3);
        String log = Host.captureOut(server::start);
        assertTrue(log.contains("Cube already exists, skipping generation"), log);
        assertTrue(level.m_8055_(new BlockPos(5, 5, 5)).m_60795_());
    }

    @Test
    void outbreakFollowsAMobsDeathOnThreePercentAndNeverAPlayers() {
        // Counts deaths that left an OUTBREAK block; three percent of 400 deaths is about 12, and
        // the bounds 3 to 30 leave room for chance.
        int placed = 0;
        for (int i = 0; i < 400; i++) {
            Mob zombie = EntityType.f_20501_.m_20615_(level);
            BlockPos pos = new BlockPos(100 + i, 64, 100);
            // Odd runs fill the zombie's own position with a block, so an outbreak must then
            // appear at above; even runs leave pos free and expect it at pos itself.
            if (i % 2 == 1) level.m_7731_(pos, Blocks.f_50069_.m_49966_(), 3);
            zombie.m_6034_(pos.m_123341_() + 0.5, 64, 100.5);
            level.m_7967_(zombie);
            // Each zombie takes 100 damage so that its death can trigger the roll.
            zombie.m_6469_(level.m_269111_().m_269264_(), 100);
            Block at = level.m_8055_(pos).m_60734_(), above = level.m_8055_(pos.m_7494_()).m_60734_();
            if (at == YourlineModBlocks.OUTBREAK.get() || above == YourlineModBlocks.OUTBREAK.get()) {
                placed++;
                assertSame(i % 2 == 1 ? above : at, YourlineModBlocks.OUTBREAK.get());
            }
        }
        assertTrue(placed >= 3 && placed <= 30, "placed " + placed);

        // Players die the same way along x 100 to 499 at y 80, and each spot must still pass the
        // empty check, so no roll ever places a block for a player.
        for (int i = 0; i < 400; i++) {
            ServerPlayer victim = Host.player(server, "P" + i);
            victim.m_6034_(100 + i, 80, 200);
            victim.m_6469_(level.m_269111_().m_269264_(), 100);
            assertTrue(level.m_8055_(new BlockPos(100 + i, 80, 200)).m_60795_());
        }
    }

    @Test
    void lampsAndAlarmsFollowRedstoneAndLeftClickTurnsTheLampOff() {
        List<RegistryObject<Block>[]> pairs = new ArrayList<>();
        // Each pair is {off, on}; the framed cobblestone pair lists FRAMED_COBBLESTONE_LAMP_OFF
        // first, so there the plain name is the lit block.
        Object[][] twins = {{YourlineModBlocks.LAMP, YourlineModBlocks.LAMP_ON}, {YourlineModBlocks.IRON_CASING_LAMP, YourlineModBlocks.IRON_CASING_LAMP_ON},
                {YourlineModBlocks.OXIDIZED_IRON_CASING_LAMP, YourlineModBlocks.OXIDIZED_IRON_CASING_LAMP_ON},
                {YourlineModBlocks.RUSTED_IRON_CASING_LAMP, YourlineModBlocks.RUSTED_IRON_CASING_LAMP_ON},
                {YourlineModBlocks.FRAMED_COBBLESTONE_LAMP_OFF, YourlineModBlocks.FRAMED_COBBLESTONE_LAMP},
                {YourlineModBlocks.RED_ALARM, YourlineModBlocks.ACTIVE_RED_ALARM}};
        BlockPos power = AT.m_7494_();
        for (Object[] twin : twins) {
            Block off = ((RegistryObject<Block>) twin[0]).get(), on = ((RegistryObject<Block>) twin[1]).get();
            level.m_7731_(AT, off.m_49966_(), 3);
            level.m_7731_(power, YourlineModBlocks.ACTIVE_LONG_LEVER.get().m_49966_(), 3);
            // Setting the lever next to the off block must switch it to its on twin at once, with
            // no server tick in between.
            assertSame(on, level.m_8055_(AT).m_60734_(), off + " powered");
            level.m_7731_(power, Blocks.f_50016_.m_49966_(), 3);
            // lamp_on goes out on a left click, not when the power goes
            assertSame(on == YourlineModBlocks.LAMP_ON.get() ? on : off, level.m_8055_(AT).m_60734_(), on + " unpowered");
        }
        // The alarm is given facing EAST before power and must still face EAST in its active form,
        // so the facing carries over when the block is swapped.
        BlockState alarm = YourlineModBlocks.RED_ALARM.get().m_49966_().m_61124_(BlockStateProperties.f_61374_, Direction.EAST);
        level.m_7731_(AT, alarm, 3);
        level.m_7731_(power, YourlineModBlocks.ACTIVE_LONG_LEVER.get().m_49966_(), 3);
        assertEquals(Direction.EAST, level.m_8055_(AT).m_61143_(BlockStateProperties.f_61374_));

        level.m_7731_(AT, YourlineModBlocks.LAMP_ON.get().m_49966_(), 3);
        // Unpowering leaves LAMP_ON lit, so this left click through m_60686_ is what returns it to
        // LAMP.
        level.m_8055_(AT).m_60686_(level, AT, player);
        assertSame(YourlineModBlocks.LAMP.get(), level.m_8055_(AT).m_60734_());
    }

    /**
     * Clicks the top face of the lever once and returns the signal read at reader, so each call
     * both steps the lever and samples it.
     */
    int signalAfterClick(BlockPos lever, BlockPos reader) {
        rightClick(lever, Direction.UP);
        return level.m_277086_(reader);
    }

    @Test
    void leversTumblersAndButtonsStepThroughTheirPositions() {
        BlockPos reader = AT.m_7495_();
        BlockState lever = YourlineModBlocks.LONG_LEVER.get().m_49966_()
                .m_61124_(BlockStateProperties.f_61374_, Direction.WEST).m_61124_(BlockStateProperties.f_61376_, AttachFace.FLOOR);
        level.m_7731_(AT, lever, 3);
        assertEquals(0, level.m_277086_(reader));
        // LONG_LEVER steps through four positions, 5, 15, 5, and back to 0 on the fourth click.
        assertEquals(List.of(5, 15, 5, 0), List.of(signalAfterClick(AT, reader), signalAfterClick(AT, reader), signalAfterClick(AT, reader), signalAfterClick(AT, reader)));
        // The whole cycle happens within one block: block, facing WEST and FLOOR attachment are
        // unchanged after the four clicks.
        assertSame(YourlineModBlocks.LONG_LEVER.get(), level.m_8055_(AT).m_60734_());
        assertEquals(Direction.WEST, level.m_8055_(AT).m_61143_(BlockStateProperties.f_61374_));
        assertEquals(AttachFace.FLOOR, level.m_8055_(AT).m_61143_(BlockStateProperties.f_61376_));

        // Two-state switches: the first click gives the listed level (10 for BUTTON_LONG_LEVER, 15
        // for the others), and the second returns it to 0. Unlike the lamp pairs, the block itself
        // stays the same.
        Object[][] toggles = {{YourlineModBlocks.BUTTON_LONG_LEVER, 10}, {YourlineModBlocks.TUMBLER, 15}, {YourlineModBlocks.BUTTON_IRON_CASSING, 15}};
        for (Object[] t : toggles) {
            Block off = ((RegistryObject<Block>) t[0]).get();
            level.m_7731_(AT, off.m_49966_(), 3);
            assertEquals(t[1], signalAfterClick(AT, reader), off.toString());
            assertEquals(0, signalAfterClick(AT, reader), off.toString());
            assertSame(off, level.m_8055_(AT).m_60734_());
        }
    }

    @Test
    void aPoweredLimiterGivesTheEntitiesBesideItTheLimiter() {
        level.m_7731_(AT, YourlineModBlocks.LIMITER.get().m_49966_(), 3);
        // near is centred one block east of the limiter's centre and far five blocks east; only
        // near must receive THE_LIMITER, so the effect's reach lies between the two.
        Mob near = EntityType.f_20501_.m_20615_(level), far = EntityType.f_20501_.m_20615_(level);
        near.m_6034_(AT.m_123341_() + 1.5, AT.m_123342_(), AT.m_123343_() + 0.5);
        far.m_6034_(AT.m_123341_() + 5.5, AT.m_123342_(), AT.m_123343_() + 0.5);
        level.m_7967_(near);
        level.m_7967_(far);
        // Power alone is the trigger: the effects are checked right after the lever is set,
        // without a tick.
        level.m_7731_(AT.m_7494_(), YourlineModBlocks.ACTIVE_LONG_LEVER.get().m_49966_(), 3);
        assertTrue(near.m_21023_(YourlineModMobEffects.THE_LIMITER.get()));
        assertFalse(far.m_21023_(YourlineModMobEffects.THE_LIMITER.get()));
    }

    @Test
    void aPoweredFanRunsAndPushesEntitiesInFrontUntilThePowerGoes() {
        // The fan faces EAST; front stands 3 blocks east of its centre and behind 3 blocks west,
        // so only the entity on the facing side may be pushed.
        level.m_7731_(AT, YourlineModBlocks.FAN.get().m_49966_().m_61124_(BlockStateProperties.f_61372_, Direction.EAST), 3);
        Mob front = EntityType.f_20501_.m_20615_(level), behind = EntityType.f_20501_.m_20615_(level);
        front.m_6034_(AT.m_123341_() + 3.5, AT.m_123342_(), AT.m_123343_() + 0.5);
        behind.m_6034_(AT.m_123341_() - 2.5, AT.m_123342_(), AT.m_123343_() + 0.5);
        level.m_7967_(front);
        level.m_7967_(behind);
        BlockPos power = AT.m_7494_();
        level.m_7731_(power, YourlineModBlocks.ACTIVE_LONG_LEVER.get().m_49966_(), 3);
        // While powered, the position holds the block registered as YourlineModBlocks.AIR, still
        // facing EAST.
        assertSame(YourlineModBlocks.AIR.get(), level.m_8055_(AT).m_60734_());
        assertEquals(Direction.EAST, level.m_8055_(AT).m_61143_(BlockStateProperties.f_61372_));
        // One tick sets front's x velocity to exactly 0.5 and leaves behind's at 0.
        server.tick();
        assertEquals(0.5, front.m_20184_().f_82479_, 1e-9);
        assertEquals(0.0, behind.m_20184_().f_82479_, 1e-9);

        // Taking the power away must bring back FAN with the same facing.
        level.m_7731_(power, Blocks.f_50016_.m_49966_(), 3);
        assertSame(YourlineModBlocks.FAN.get(), level.m_8055_(AT).m_60734_());
        assertEquals(Direction.EAST, level.m_8055_(AT).m_61143_(BlockStateProperties.f_61372_));
    }

    @Test
    void anAxeStripsBlocksToTheVanillaBlockTheyName() {
        // Each strip is a right click on the top face with a fresh AxeItem: POLISHED_STONE becomes
        // Blocks.f_50069_, FRAMED_COBBLESTONE becomes Blocks.f_50652_, and OXIDIZED_IRON_CASING is
        // left unchanged.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(new AxeItem(new Item.Properties().m_41503_(100))));
        player.m_20260_(true);
        level.m_7731_(AT, YourlineModBlocks.POLISHED_STONE.get().m_49966_(), 3);
        rightClick(AT, Direction.UP);
        assertSame(Blocks.f_50069_, level.m_8055_(AT).m_60734_());
        level.m_7731_(AT, YourlineModBlocks.FRAMED_COBBLESTONE.get().m_49966_(), 3);
        rightClick(AT, Direction.UP);
        assertSame(Blocks.f_50652_, level.m_8055_(AT).m_60734_());
        level.m_7731_(AT, YourlineModBlocks.OXIDIZED_IRON_CASING.get().m_49966_(), 3);
        rightClick(AT, Direction.UP);
        assertSame(YourlineModBlocks.OXIDIZED_IRON_CASING.get(), level.m_8055_(AT).m_60734_());
    }

    @Test
    void everyBlockIdIsRegisteredAndEveryBlockItemPlacesItsBlock() {
        // 60 block entries are expected; each must be the same object the built-in block registry
        // returns for its id, and must read back after being set.
        assertEquals(60, YourlineModBlocks.REGISTRY.getEntries().size());
        int x = 0;
        for (RegistryObject<Block> b : YourlineModBlocks.REGISTRY.getEntries()) {
            assertSame(b.get(), BuiltInRegistries.BLOCK.getValue(b.getId()));
            // Blocks go 3 apart along x from 200 (200, 203, 206, ...), so the 60th entry lands at
            // x 377 and no two share a position.
            BlockPos pos = new BlockPos(200 + 3 * x++, 64, 200);
            level.m_7731_(pos, b.get().m_49966_(), 3);
            assertSame(b.get(), level.m_8055_(pos).m_60734_(), b.getId().toString());
        }
        player.m_20260_(true);
        x = 0;
        for (RegistryObject<Item> i : YourlineModItems.REGISTRY.getEntries()) {
            // Only BlockItems are tried; each must map back to itself through its block, and using
            // it on the floor block must put that block at floor.m_7494_().
            if (!(i.get() instanceof BlockItem item)) continue;
            assertSame(item, item.m_40614_().m_5456_());
            BlockPos floor = new BlockPos(200 + 3 * x++, 64, 300);
            level.m_7731_(floor, Blocks.f_50069_.m_49966_(), 3);
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
            rightClick(floor, Direction.UP);
            assertSame(item.m_40614_(), level.m_8055_(floor.m_7494_()).m_60734_(), i.getId().toString());
        }
        // x counts only the BlockItems, so exactly 41 entries of the item registry must be block
        // items.
        assertEquals(41, x);
    }
}
