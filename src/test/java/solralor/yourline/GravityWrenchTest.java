/*
 * Exercises the gravity wrench in a single-player client. Pressing the right mouse button grabs
 * the block the player looks at, releasing it places the block, and a left click while holding
 * throws it as a ThrownBlockEntity. The held state lives in HeldBlockCapability on both the server
 * player and the client player, and the tests check that both copies agree. setUp gives both
 * players the wrench at the same spot so look can aim them together. Some steps send
 * GrabBlockPacket or ReleaseBlockPacket directly, to reach the server's checks without aiming.
 */
package solralor.yourline;

import solralor.yourline.capability.HeldBlockCapability;
import solralor.yourline.capability.IHeldBlock;
import solralor.yourline.entity.ThrownBlockEntity;
import solralor.yourline.init.YourlineModBlocks;
import solralor.yourline.init.YourlineModItems;
import solralor.yourline.init.YourlineModSounds;
import solralor.yourline.network.GrabBlockPacket;
import solralor.yourline.network.PacketHandler;
import solralor.yourline.network.ReleaseBlockPacket;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import static org.junit.jupiter.api.Assertions.*;

/** Runs in its own process, booted as the client in single player. */
class GravityWrenchTest {
    Minecraft mc;
    MinecraftServer server;
    ServerLevel level;
    ServerPlayer player;

    @BeforeEach
    void setUp() {
        ModLoader.load(Dist.CLIENT);
        mc = Minecraft.m_91087_();
        server = mc.startSinglePlayer("Dev");
        level = server.m_129783_();
        player = mc.serverPlayer();
        // Both players get the same item and position, so whichever side traces the look sees the
        // same target.
        for (Player p : new Player[]{player, mc.f_91074_}) {
            p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(YourlineModItems.WRENCH.get()));
            p.m_6034_(50.5, 70, 50.5);
        }
        look(0, 45);
    }

    /**
     * Sets yaw and pitch on both players. Yaw 0 faces +Z, which is why targets at z 51 and 52 lie
     * ahead of a player at z 50.5.
     */
    void look(float yRot, float xRot) {
        for (Player p : new Player[]{player, mc.f_91074_}) {
            p.m_146922_(yRot);
            p.m_146926_(xRot);
        }
    }

    static IHeldBlock held(Player p) {
        // orElseThrow fails the test at once when the capability is absent.
        return p.getCapability(HeldBlockCapability.HELD_BLOCK).resolve().orElseThrow();
    }

    void use(boolean press) {
        mc.mouseButton(GLFW.GLFW_MOUSE_BUTTON_RIGHT, press);
    }

    @Test
    void aRightClickGrabsTheBlockWithItsDataAndReleasePutsItDown() {
        BlockPos target = new BlockPos(50, 70, 52);
        level.m_7731_(target, YourlineModBlocks.CRUSHER.get().m_49966_(), 3);
        ((BaseContainerBlockEntity) level.m_7702_(target)).m_6836_(4, new ItemStack(Blocks.f_50652_, 9));
        look(0, 30);
        use(true);
        // The grab must empty the cell and set the capability on the server. It must also send the
        // crusher state to the client and play the grab sound both in the level and on the client.
        assertTrue(level.m_8055_(target).m_60795_());
        assertTrue(held(player).isHolding());
        assertTrue(held(mc.f_91074_).isHolding(), "the client is told");
        assertSame(YourlineModBlocks.CRUSHER.get(), held(mc.f_91074_).getHeldState().m_60734_());
        assertTrue(level.sounds.contains(YourlineModSounds.GRAVITY_WRENCH_GRAB.get()));
        assertTrue(mc.m_91106_().played.stream().anyMatch(s -> s.m_7904_().equals(YourlineModSounds.GRAVITY_WRENCH_GRAB.get().m_11660_())));

        // A fresh ServerPlayer loaded from the holder's saved tag must still hold the crusher, so
        // the held state is saved with the player.
        ServerPlayer reloaded = new ServerPlayer(server, level, new GameProfile(player.m_20148_(), "Dev"));
        reloaded.m_20258_(player.m_20240_(new net.minecraft.nbt.CompoundTag()));
        assertSame(YourlineModBlocks.CRUSHER.get(), held(reloaded).getHeldState().m_60734_());

        BlockPos floor = new BlockPos(50, 69, 52);
        level.m_7731_(floor, Blocks.f_50069_.m_49966_(), 3);
        look(0, 37.4f); // at the middle of the floor block's top
        use(false);
        // The release places the block on the aimed face, one above the floor block, which is the
        // crusher's old cell. Slot 4 still holds 9.
        BlockPos placed = floor.m_7494_();
        assertSame(YourlineModBlocks.CRUSHER.get(), level.m_8055_(placed).m_60734_());
        assertEquals(9, ((BaseContainerBlockEntity) level.m_7702_(placed)).m_8020_(4).m_41613_());
        assertFalse(held(player).isHolding());
        assertFalse(held(mc.f_91074_).isHolding());

        BlockPos chestAt = new BlockPos(50, 70, 52);
        // A chest holding 5 items: grabbing it must drop nothing, and the items return when it is
        // placed again.
        level.m_7731_(chestAt, new ChestBlock(BlockBehaviour.Properties.m_284310_()).m_49966_(), 3);
        ((ChestBlockEntity) level.m_7702_(chestAt)).m_6836_(0, new ItemStack(Blocks.f_50652_, 5));
        look(0, 30);
        use(true);
        assertTrue(Host.drops(server).isEmpty(), "a grabbed chest spills nothing");
        look(0, 37.4f);
        use(false);
        assertEquals(5, ((ChestBlockEntity) level.m_7702_(placed)).m_8020_(0).m_41613_());
    }

    @Test
    void airUnbreakableAndASecondGrabAreRefusedAndAFullCellSendsItHome() {
        // Pitch -80 aims up into empty air, so pressing and releasing change nothing.
        look(0, -80);
        use(true);
        use(false);
        assertFalse(held(player).isHolding(), "air");

        BlockPos bedrock = new BlockPos(50, 70, 52);
        // A hardness of -1 makes the block unbreakable, and the server refuses the grab packet for
        // it.
        level.m_7731_(bedrock, new Block(BlockBehaviour.Properties.m_284310_().m_60913_(-1f, 3600000f)).m_49966_(), 3);
        PacketHandler.CHANNEL.sendToServer(new GrabBlockPacket(bedrock));
        assertFalse(held(player).isHolding(), "unbreakable");

        BlockPos stone = new BlockPos(52, 70, 52), cobble = new BlockPos(53, 70, 52);
        level.m_7731_(stone, Blocks.f_50069_.m_49966_(), 3);
        level.m_7731_(cobble, Blocks.f_50652_.m_49966_(), 3);
        // Two grabs in a row: the first takes the stone, and the second is refused while holding,
        // so the cobble stays in place.
        PacketHandler.CHANNEL.sendToServer(new GrabBlockPacket(stone));
        PacketHandler.CHANNEL.sendToServer(new GrabBlockPacket(cobble));
        assertSame(Blocks.f_50069_, held(player).getHeldState().m_60734_());
        assertFalse(level.m_8055_(cobble).m_60795_(), "a second grab while holding");

        // Releasing at air places the block one step ahead at 50,70,51, not in the player's own
        // cell at 50,70,50.
        look(0, -80);
        use(false);
        assertSame(Blocks.f_50069_, level.m_8055_(new BlockPos(50, 70, 51)).m_60734_(), "one step ahead, not the player's own cell");

        // The stone is grabbed again. A release aimed at the still-full cobble cell cannot place
        // it, so the stone returns to the cell it was grabbed from.
        PacketHandler.CHANNEL.sendToServer(new GrabBlockPacket(new BlockPos(50, 70, 51)));
        assertTrue(level.m_8055_(new BlockPos(50, 70, 51)).m_60795_());
        PacketHandler.CHANNEL.sendToServer(new ReleaseBlockPacket(cobble));
        assertSame(Blocks.f_50652_, level.m_8055_(cobble).m_60734_());
        assertSame(Blocks.f_50069_, level.m_8055_(new BlockPos(50, 70, 51)).m_60734_(), "back at its origin");

        // The cobble is grabbed and its old cell refilled with stone. The release still aims at
        // 50,70,51, which is also full, so with both cells taken the block stays held.
        PacketHandler.CHANNEL.sendToServer(new GrabBlockPacket(cobble));
        level.m_7731_(cobble, Blocks.f_50069_.m_49966_(), 3);
        use(false);
        assertSame(Blocks.f_50652_, held(player).getHeldState().m_60734_(), "with both cells full it stays in hand");
    }

    @Test
    void attackingWhileHoldingThrowsTheBlockWhichHurtsAndSettles() {
        BlockPos target = new BlockPos(50, 70, 52);
        level.m_7731_(target, Blocks.f_50069_.m_49966_(), 3);
        look(0, 30);
        use(true);
        use(false);
        level.m_7731_(target, Blocks.f_50069_.m_49966_(), 3);
        // The target is refilled before the second press, so a stone is held when the attack
        // comes.
        use(true);
        Mob zombie = EntityType.f_20501_.m_20615_(level);
        // The zombie stands straight ahead along +Z, the way the level look set below faces.
        zombie.m_6034_(50.5, 69.5, 58.5);
        level.m_7967_(zombie);
        look(0, 0);
        // A left press while holding throws the block: the hold ends and a ThrownBlockEntity
        // appears within 5 blocks of the player.
        mc.mouseButton(GLFW.GLFW_MOUSE_BUTTON_LEFT, true);
        assertFalse(held(player).isHolding());
        ThrownBlockEntity thrown = level.m_45976_(ThrownBlockEntity.class, player.m_20191_().m_82400_(5)).get(0);
        // The vertical speed must drop after one tick, showing that gravity acts on the thrown
        // block.
        double vy = thrown.m_20184_().f_82480_;
        server.tick();
        assertTrue(thrown.m_20184_().f_82480_ < vy, "falls under gravity");
        // The thrown block gets up to 40 ticks to hit and be removed. The zombie must end at 12
        // health, moving along +Z faster than 0.5, and the stone must settle in the cell given by
        // m_7494_ from the zombie's position.
        for (int i = 0; i < 40 && !thrown.m_213877_(); i++) server.tick();
        assertTrue(thrown.m_213877_());
        assertEquals(12, zombie.m_21223_(), 1e-4);
        assertTrue(zombie.m_20184_().f_82481_ > 0.5, "knocked back");
        BlockPos landed = zombie.m_20183_().m_7494_();
        assertSame(Blocks.f_50069_, level.m_8055_(landed).m_60734_());
    }
}
