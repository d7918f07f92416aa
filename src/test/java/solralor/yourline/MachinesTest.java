/*
 * Tests the crusher, the block placer and the backpack on a server started through Host. A short
 * redstone pulse is made by placing and then removing an active lever above AT. The tests check
 * the effect in the world, in the block entity's slots, in the open menu and in the player's
 * inventory. rightClick is also called from IntroTest to open the crusher screen.
 */
package solralor.yourline;

import solralor.yourline.block.entity.BackpackBlockBlockEntity;
import solralor.yourline.block.entity.BlockplacerBlockEntity;
import solralor.yourline.block.entity.CrusherBlockEntity;
import solralor.yourline.init.YourlineModBlocks;
import solralor.yourline.init.YourlineModItems;
import solralor.yourline.world.inventory.BackackMenu;
import solralor.yourline.world.inventory.CrusherGuiMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class MachinesTest {
    static final BlockPos AT = new BlockPos(40, 64, 40);
    /**
     * A plain item with no block, used as slot filler that the block placer cannot place.
     */
    static final Item STICK = new Item(new Item.Properties());
    MinecraftServer server;
    ServerLevel level;
    ServerPlayer player;

    @BeforeEach
    void setUp() {
        server = Host.server();
        level = server.m_129783_();
        player = Host.player(server, "Engineer");
    }

    /**
     * Sends a main-hand use to the player's f_8941_ with a hit on the top face of pos. The hit
     * vector is the origin, so only pos and the face matter.
     */
    static void rightClick(ServerPlayer player, BlockPos pos) {
        player.f_8941_.m_7179_(player, player.m_284548_(), player.m_21205_(), InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.f_82478_, Direction.UP, pos, false));
    }

    /**
     * Setting the lever and then air at once gives one pulse that does not stay on, so each call
     * triggers the machine once.
     */
    void pulse() {
        level.m_7731_(AT.m_7494_(), YourlineModBlocks.ACTIVE_LONG_LEVER.get().m_49966_(), 3);
        level.m_7731_(AT.m_7494_(), Blocks.f_50016_.m_49966_(), 3);
    }

    @Test
    void theCrusherBreaksTheBlockInFrontIntoItsInventoryAndDropsTheRestWhenFull() {
        // The crusher faces east, so "front" is the block east of AT.
        level.m_7731_(AT, YourlineModBlocks.CRUSHER.get().m_49966_().m_61124_(BlockStateProperties.f_61372_, Direction.EAST), 3);
        BlockPos front = AT.m_121945_(Direction.EAST);
        level.m_7731_(front, Blocks.f_50069_.m_49966_(), 3);
        pulse();
        CrusherBlockEntity crusher = (CrusherBlockEntity) level.m_7702_(AT);
        assertTrue(level.m_8055_(front).m_60795_());
        // The broken f_50069_ block lands in crusher slot 0 as an item, not as a drop in the
        // world.
        assertSame(Blocks.f_50069_.m_5456_(), crusher.m_8020_(0).m_41720_());

        rightClick(player, AT);
        CrusherGuiMenu menu = assertInstanceOf(CrusherGuiMenu.class, player.f_36096_);
        assertSame(Blocks.f_50069_.m_5456_(), menu.m_38853_(0).m_7993_().m_41720_());
        // Picking up slot 0 moves the stack onto the cursor (m_142621_) and empties the crusher
        // slot.
        menu.m_150399_(0, 0, ClickType.PICKUP, player);
        assertSame(Blocks.f_50069_.m_5456_(), menu.m_142621_().m_41720_());
        assertTrue(crusher.m_8020_(0).m_41619_());
        crusher.m_6836_(1, new ItemStack(STICK, 3));
        // Quick-moving the 3 sticks empties the crusher entirely and puts them in player inventory
        // index 9.
        menu.m_150399_(1, 0, ClickType.QUICK_MOVE, player);
        assertTrue(crusher.m_7983_());
        assertEquals(3, player.m_150109_().m_8020_(9).m_41613_());

        // With every slot full of 64 sticks, nothing fits, so the next crushed block must be
        // dropped as an item entity.
        for (int i = 0; i < crusher.m_6643_(); i++) crusher.m_6836_(i, new ItemStack(STICK, 64));
        level.m_7731_(front, Blocks.f_50652_.m_49966_(), 3);
        pulse();
        assertSame(Blocks.f_50652_.m_5456_(), Host.drops(server).get(0).m_41720_());
        level.m_7731_(front, Blocks.f_50016_.m_49966_(), 3);
        // Crushing air adds no drop: the count stays at 1.
        pulse();
        assertEquals(1, Host.drops(server).size());
        level.m_7731_(front, Blocks.f_50752_.m_49966_(), 3);
        pulse();
        // Bedrock in front is left in place and adds no drop.
        assertSame(Blocks.f_50752_, level.m_8055_(front).m_60734_(), "bedrock is not crushed");
        assertEquals(1, Host.drops(server).size());
    }

    @Test
    void theBlockPlacerPlacesItsFirstBlockItemIntoAFreeCell() {
        level.m_7731_(AT, YourlineModBlocks.BLOCKPLACER.get().m_49966_().m_61124_(BlockStateProperties.f_61372_, Direction.EAST), 3);
        BlockPos front = AT.m_121945_(Direction.EAST);
        BlockplacerBlockEntity placer = (BlockplacerBlockEntity) level.m_7702_(AT);
        // Slot 0 holds only sticks, which are not a block item, so the first pulse places nothing.
        placer.m_6836_(0, new ItemStack(STICK, 5));
        pulse();
        assertTrue(level.m_8055_(front).m_60795_());

        placer.m_6836_(1, new ItemStack(Blocks.f_50652_, 2));
        pulse();
        // The placer skips the stick stack and uses the first block item, in slot 1, taking one
        // from it and leaving slot 0 at 5.
        assertSame(Blocks.f_50652_, level.m_8055_(front).m_60734_());
        assertEquals(1, placer.m_8020_(1).m_41613_());
        assertEquals(5, placer.m_8020_(0).m_41613_());

        // The front cell is now taken, so this pulse places nothing and slot 1 keeps its last
        // item.
        pulse();
        assertEquals(1, placer.m_8020_(1).m_41613_());
    }

    @Test
    void aBackpackGoesDownWithItsItemsOpensAndComesBackUp() {
        ItemStack backpack = new ItemStack(YourlineModItems.BACKPACK.get());
        // The backpack item exposes its contents as an item handler through the capability. Slot 3
        // is filled before placing, and the slot count must equal the block entity's SIZE.
        IItemHandlerModifiable contents = (IItemHandlerModifiable) backpack.getCapability(ForgeCapabilities.ITEM_HANDLER).resolve().orElseThrow();
        contents.setStackInSlot(3, new ItemStack(Blocks.f_50652_, 20));
        assertEquals(BackpackBlockBlockEntity.SIZE, contents.getSlots());
        player.m_21008_(InteractionHand.MAIN_HAND, backpack);
        level.m_7731_(AT, Blocks.f_50069_.m_49966_(), 3);
        // Using the backpack on top of the block at AT places it one cell up, carries slot 3 over
        // and empties the hand.
        rightClick(player, AT);

        BlockPos placed = AT.m_7494_();
        BackpackBlockBlockEntity block = assertInstanceOf(BackpackBlockBlockEntity.class, level.m_7702_(placed));
        assertEquals(20, block.m_8020_(3).m_41613_());
        assertTrue(player.m_21205_().m_41619_());
        int signal = YourlineModBlocks.BACKPACK_BLOCK.get().m_6782_(level.m_8055_(placed), level, placed);
        // One partly filled slot must give a comparator signal strictly between 0 and 15.
        assertTrue(signal > 0 && signal < 15, "comparator " + signal);

        CompoundTag saved = block.m_187482_();
        BackpackBlockBlockEntity copy = new BackpackBlockBlockEntity(placed, level.m_8055_(placed));
        // Loading the saved tag into a new block entity restores slot 3, a round trip through save
        // and load.
        copy.m_142466_(saved);
        assertEquals(20, copy.m_8020_(3).m_41613_());
        // Extracting through the block's capability changes the block's own slot, 20 - 5 = 15.
        assertEquals(5, block.getCapability(ForgeCapabilities.ITEM_HANDLER).resolve().orElseThrow().extractItem(3, 5, false).m_41613_());
        assertEquals(15, block.m_8020_(3).m_41613_());

        // A plain right-click opens the backpack menu and keeps the block.
        rightClick(player, placed);
        assertInstanceOf(BackackMenu.class, player.f_36096_);
        assertEquals(15, player.f_36096_.m_38853_(3).m_7993_().m_41613_());
        assertNotNull(level.m_7702_(placed));

        // Sneaking, the right-click instead picks the block up: the cell becomes air and inventory
        // slot 0 gets a backpack item still holding 15 in slot 3.
        player.m_20260_(true);
        rightClick(player, placed);
        assertTrue(level.m_8055_(placed).m_60795_());
        ItemStack back = player.m_150109_().m_8020_(0);
        assertSame(YourlineModItems.BACKPACK.get(), back.m_41720_());
        assertEquals(15, back.getCapability(ForgeCapabilities.ITEM_HANDLER).resolve().orElseThrow().getStackInSlot(3).m_41613_());
    }
}
