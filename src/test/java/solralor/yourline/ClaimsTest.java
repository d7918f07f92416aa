/*
 * Checks chunk claims end to end in a client-booted single player world, with Owner on the client
 * and Guest joined on the server. It covers the map screen and its buttons, the claim and trust
 * packets, protection of claimed chunks, expiry and saving of ClaimData, and the dynamic light
 * preference packet. setUp puts both the client player and Owner at 40.5, 70, 40.5, inside chunk
 * (2, 2), which cell and the protection test depend on. The screen tests drive real mouse and key
 * input. They read results both from ClaimData on the server and from ClientClaimCache on the
 * client, so every change is seen on both sides.
 */
package solralor.yourline;

import solralor.yourline.claim.ClaimActionPacket;
import solralor.yourline.claim.ClaimData;
import solralor.yourline.claim.ClaimNetworking;
import solralor.yourline.claim.ClientClaimCache;
import solralor.yourline.client.MapScreen;
import solralor.yourline.ext.YourlineExtra;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.*;

/** Runs in its own process, booted as the client in single player, with a second player on the server. */
class ClaimsTest {
    Minecraft mc;
    MinecraftServer server;
    ServerLevel level;
    ServerPlayer owner, guest;

    @BeforeEach
    void setUp() {
        ModLoader.load(Dist.CLIENT);
        mc = Minecraft.m_91087_();
        server = mc.startSinglePlayer("Owner");
        level = server.m_129783_();
        owner = mc.serverPlayer();
        guest = server.joinPlayer(new GameProfile(UUID.randomUUID(), "Guest"), null);
        mc.f_91074_.m_6034_(40.5, 70, 40.5); // chunk (2, 2)
        owner.m_6034_(40.5, 70, 40.5);
    }

    /**
     * Finds the first Button on the open screen whose message text equals key as written, and
     * throws if there is none.
     */
    Button button(String key) {
        return (Button) mc.f_91080_.m_6702_().stream().filter(c -> c instanceof Button b && b.m_6035_().getString().equals(key)).findFirst().orElseThrow();
    }

    void click(int x, int y) {
        mc.moveMouse(x, y);
        mc.click();
    }

    /**
     * Clicks 2 pixels inside the button's top-left corner, so the click lands within it.
     */
    void click(Button b) {
        click(b.m_252754_() + 2, b.m_252907_() + 2);
    }

    /**
     * Maps a chunk to the centre pixel of its map cell. The 176-pixel map is centred on screen and
     * split into 11 cells of 16 pixels, with the player's chunk (2, 2) at index 5. For chunk (3,
     * 2) the column is 3 - 2 + 5 = 6, so x is mapX + 6 * 16 + 8 = mapX + 104.
     */
    int[] cell(int cx, int cz) {
        int mapX = (mc.f_91080_.f_96543_ - 176) / 2, mapY = (mc.f_91080_.f_96544_ - 176) / 2;
        return new int[]{mapX + (cx - 2 + 5) * 16 + 8, mapY + (cz - 2 + 5) * 16 + 8};
    }

    /**
     * Reads a cell's colour from the frame's draw list: it takes the fill whose first corner lies
     * 7 pixels up and left of the cell centre, and returns that fill's sixth space-separated
     * token.
     */
    String colourOf(int cx, int cz) {
        int[] at = cell(cx, cz);
        String prefix = "fill " + (at[0] - 7) + " " + (at[1] - 7) + " ";
        return mc.renderFrame().drawn.stream().filter(d -> d.startsWith(prefix)).findFirst().orElseThrow().split(" ")[5];
    }

    @Test
    void theMapClaimsFreesAndShowsChunksAndTrustsPlayers() {
        // Guest owns chunk (3, 2) beforehand, so the map has another player's claim to show;
        // pressing M must open MapScreen and fill the cache.
        ClaimData data = ClaimData.get(server);
        data.claim(3, 2, guest.m_20148_());
        mc.pressKey(GLFW.GLFW_KEY_M);
        assertInstanceOf(MapScreen.class, mc.f_91080_);
        assertTrue(ClientClaimCache.isClaimed(3, 2), "the map asked for a sync");
        // Colours: ffff4444 for another player's chunk, ff404040 for a free one, and, further
        // down, ff2288ff for the viewer's own.
        assertEquals("ffff4444", colourOf(3, 2));
        assertEquals("ff404040", colourOf(2, 2));

        // The claim button claims the chunk the player stands in, (2, 2); the server records Owner
        // and the cache count becomes 1.
        click(button("btn.yourline.claim"));
        assertEquals(owner.m_20148_(), data.getOwner(2, 2).orElseThrow());
        assertEquals(1, ClientClaimCache.getPlayerClaimCount());
        assertEquals("ff2288ff", colourOf(2, 2));
        // Clicking a free cell claims it, and clicking the same cell again frees it.
        int[] free = cell(1, 2);
        click(free[0], free[1]);
        assertTrue(ClientClaimCache.isMine(1, 2));
        click(free[0], free[1]);
        assertFalse(ClientClaimCache.isClaimed(1, 2));
        click(button("btn.yourline.unclaim"));
        assertTrue(data.getOwner(2, 2).isEmpty());

        // A claim packet and then an unclaim packet for Guest's chunk both leave Guest as its
        // owner.
        ClaimNetworking.sendToServer(new ClaimActionPacket(3, 2, true));
        ClaimNetworking.sendToServer(new ClaimActionPacket(3, 2, false));
        assertEquals(guest.m_20148_(), data.getOwner(3, 2).orElseThrow(), "another's chunk stays theirs");
        // Forty claims on chunks (100..139, 0), from a player holding none at this point, stop at
        // 33, and the cache count agrees with the server.
        for (int i = 0; i < 40; i++) ClaimNetworking.sendToServer(new ClaimActionPacket(100 + i, 0, true));
        assertEquals(33, data.countClaims(owner.m_20148_()));
        assertEquals(33, ClientClaimCache.getPlayerClaimCount());

        EditBox name = (EditBox) mc.f_91080_.m_6702_().stream().filter(c -> c instanceof EditBox).findFirst().orElseThrow();
        click(name.m_252754_() + 2, name.m_252907_() + 2);
        // Lowercase "guest" still matches the player Guest: the box is cleared, ClaimData records
        // the trust, and both the cache and the drawn list show "Guest".
        mc.type("guest");
        click(button("btn.yourline.trust_add"));
        assertEquals("", name.m_94155_());
        assertTrue(data.isTrusted(owner.m_20148_(), guest.m_20148_()));
        assertEquals(List.of("Guest"), List.copyOf(ClientClaimCache.getTrustedNames().values()));
        assertTrue(mc.renderFrame().drawn.stream().anyMatch(d -> d.startsWith("text - Guest ")));
        click(name.m_252754_() + 2, name.m_252907_() + 2);
        // An unknown name adds no one, so the trusted list keeps its single entry.
        mc.type("Nobody");
        click(button("btn.yourline.trust_add"));
        assertEquals(1, ClientClaimCache.getTrustedNames().size());
        click(button("btn.yourline.trust_add"));
        click(name.m_252754_() + 2, name.m_252907_() + 2);
        // Typing Guest and pressing remove takes the trust away on the server.
        mc.type("Guest");
        click(button("btn.yourline.trust_remove"));
        assertFalse(data.isTrusted(owner.m_20148_(), guest.m_20148_()));
    }

    /**
     * Puts stack in p's main hand and uses it on the UP face of pos through p's f_8941_.
     */
    void use(ServerPlayer p, ItemStack stack, BlockPos pos) {
        p.m_21008_(InteractionHand.MAIN_HAND, stack);
        p.f_8941_.m_7179_(p, level, stack, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, pos, false));
    }

    /** Shoots a guest's arrow down onto the block at x, 70, 40; true when it hit the block and stopped there. */
    boolean arrowStops(double x) {
        Arrow arrow = EntityType.f_20548_.m_20615_(level);
        arrow.m_5602_(guest);
        // Starting at y 71.2 with a velocity of 0.5 down, one tick brings it to 70.7, inside the
        // block at y 70 if it is allowed to hit.
        arrow.m_6034_(x, 71.2, 40.5);
        arrow.m_20334_(0, -0.5, 0);
        level.m_7967_(arrow);
        server.tick();
        return arrow.m_20184_().m_82553_() == 0;
    }

    @Test
    void anotherPlayersClaimIsProtectedButForTrustedPlayersAndOperators() {
        ClaimData data = ClaimData.get(server);
        // Owner claims chunk (2, 2), which covers x and z 32 to 47; stone, chest and door stand in
        // it at x 40, 41 and 42.
        data.claim(2, 2, owner.m_20148_());
        BlockPos stone = new BlockPos(40, 70, 40), chest = new BlockPos(41, 70, 40), door = new BlockPos(42, 70, 40);
        level.m_7731_(stone, Blocks.f_50069_.m_49966_(), 3);
        level.m_7731_(chest, new ChestBlock(BlockBehaviour.Properties.m_284310_()).m_49966_(), 3);
        level.m_7731_(door, new DoorBlock(BlockBehaviour.Properties.m_284310_()).m_49966_(), 3);

        ItemStack pickaxe = new ItemStack(new PickaxeItem(new Item.Properties().m_41503_(250)));
        // The pickaxe carries AUTOSMELT level 1, and the server gains a recipe from the block
        // placed at cobblestone to the block placed at stone, so the owner's break below can show
        // a smelted drop.
        pickaxe.m_41663_(YourlineExtra.AUTOSMELT.get(), 1);
        server.m_129894_().add(new SmeltingRecipe(Blocks.f_50652_.m_5456_(), new ItemStack(Blocks.f_50069_)));
        BlockPos cobblestone = stone.m_7918_(0, 0, -1);
        level.m_7731_(cobblestone, Blocks.f_50652_.m_49966_(), 3);
        // Guest's break attempts, bare-handed and then with the pickaxe, leave both blocks in
        // place.
        guest.f_8941_.m_9280_(stone);
        guest.m_21008_(InteractionHand.MAIN_HAND, pickaxe);
        guest.f_8941_.m_9280_(cobblestone);
        assertSame(Blocks.f_50069_, level.m_8055_(stone).m_60734_(), "no breaking");
        assertSame(Blocks.f_50652_, level.m_8055_(cobblestone).m_60734_(), "not even with Autosmelt");
        owner.m_21008_(InteractionHand.MAIN_HAND, pickaxe);
        owner.f_8941_.m_9280_(cobblestone);
        // The first stack in Host.drops(server) after the owner's break is the smelted item.
        assertSame(Blocks.f_50069_.m_5456_(), Host.drops(server).get(0).m_41720_(), "the owner's drops are smelted");
        use(guest, new ItemStack(Blocks.f_50652_), stone);
        assertTrue(level.m_8055_(stone.m_7494_()).m_60795_(), "no placing");
        guest.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        // Guest's empty-hand use on the chest and on the door returns FAIL.
        for (BlockPos p : List.of(chest, door))
            assertEquals(InteractionResult.FAIL, guest.f_8941_.m_7179_(guest, level, ItemStack.f_41583_, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, p, false)));
        ItemStack water = new ItemStack(Items.f_42447_);
        guest.m_21008_(InteractionHand.MAIN_HAND, water);
        // x 31 lies in chunk 1, outside the claim, but its EAST face borders x 32 inside it, so
        // pouring water there must fail as well.
        assertEquals(InteractionResult.FAIL, guest.f_8941_.m_7179_(guest, level, water, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.f_82478_, Direction.EAST, new BlockPos(31, 70, 40), false)), "no pouring into the claim from outside");
        guest.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        // Entity interactions in the claim fail too: the item frame refuses Guest, and the armour
        // stand takes nothing from a Guest who is holding water.
        ItemFrame frame = new ItemFrame(null, level);
        frame.m_6034_(40.5, 71, 40.5);
        assertEquals(InteractionResult.FAIL, guest.interactOn(frame, InteractionHand.MAIN_HAND));
        ArmorStand stand = new ArmorStand(null, level);
        stand.m_6034_(40.5, 71, 40.5);
        guest.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42447_));
        assertEquals(InteractionResult.FAIL, guest.interactOn(stand, InteractionHand.MAIN_HAND));
        assertTrue(stand.worn().m_41619_(), "the stand is not dressed by a guest");
        guest.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);

        level.m_7731_(new BlockPos(44, 70, 40), Blocks.f_50069_.m_49966_(), 3);
        level.m_7731_(new BlockPos(50, 70, 40), Blocks.f_50069_.m_49966_(), 3);
        // x 44 is in chunk 2 and claimed, x 50 in chunk 3 and free; Guest's arrow passes through
        // the first block and stops on the second.
        assertFalse(arrowStops(44.5), "a guest's arrow does not hit blocks in the claim");
        assertTrue(arrowStops(50.5), "and lands outside it");

        level.m_7731_(new BlockPos(47, 70, 40), Blocks.f_50069_.m_49966_(), 3);
        level.m_7731_(new BlockPos(48, 70, 40), Blocks.f_50069_.m_49966_(), 3);
        // The blast reaches x 47 (47 >> 4 = 2, claimed), which survives, and x 48 (48 >> 4 = 3,
        // free), which is destroyed.
        level.explode(47.5, 70.5, 40.5, 1.5f);
        assertSame(Blocks.f_50069_, level.m_8055_(new BlockPos(47, 70, 40)).m_60734_(), "claimed blocks stay");
        assertTrue(level.m_8055_(new BlockPos(48, 70, 40)).m_60795_());

        // With permission level 2, Guest may break blocks in the claim, but its arrows are still
        // kept off claimed blocks.
        guest.setPermissionLevel(2);
        guest.f_8941_.m_9280_(stone);
        assertTrue(level.m_8055_(stone).m_60795_(), "operators pass");
        assertFalse(arrowStops(44.5), "but not with projectiles");

        guest.setPermissionLevel(0);
        // Back at level 0 and now trusted by Owner through ClaimData, Guest can place blocks in
        // the claim.
        data.setTrusted(owner.m_20148_(), guest.m_20148_(), true);
        use(guest, new ItemStack(Blocks.f_50652_), stone.m_7495_());
        assertSame(Blocks.f_50652_, level.m_8055_(stone.m_7495_()).m_60734_(), "trusted players build");
    }

    @Test
    void loginPurgesExpiredOwnersAndClaimsSurviveSaveAndLoad() {
        // Builds stored claim data by hand: one claim on chunk (9, 9) for an owner last online
        // EXPIRY_MILLIS plus 1000 ms ago. The tag goes under the data key of the yourline_claims
        // file for Level.f_46428_ before the server starts.
        UUID gone = UUID.randomUUID();
        CompoundTag old = new CompoundTag();
        ListTag claims = new ListTag();
        CompoundTag entry = new CompoundTag();
        entry.m_128356_("chunk", ClaimData.chunkKey(9, 9));
        entry.m_128362_("owner", gone);
        claims.add(entry);
        old.m_128365_("claims", claims);
        CompoundTag online = new CompoundTag();
        online.m_128356_(gone.toString(), System.currentTimeMillis() - ClaimData.EXPIRY_MILLIS - 1000);
        old.m_128365_("lastOnline", online);
        CompoundTag file = new CompoundTag();
        file.m_128365_("data", old);
        MinecraftServer fresh = new MinecraftServer(line -> {});
        fresh.savedFiles(net.minecraft.world.level.Level.f_46428_).put("yourline_claims", file);
        fresh.start();
        // Loading alone keeps the expired claim; it disappears once a player logs in.
        assertTrue(ClaimData.get(fresh).getOwner(9, 9).isPresent());
        ServerPlayer joined = fresh.joinPlayer(new GameProfile(UUID.randomUUID(), "Late"), null);
        assertTrue(ClaimData.get(fresh).getOwner(9, 9).isEmpty(), "expired on login");
        ClaimData.get(fresh).claim(4, 4, joined.m_20148_());
        // Leaving writes the player's last online time into the saved tag, within 5 seconds of
        // now.
        fresh.leavePlayer(joined);
        long seen = ClaimData.get(fresh).m_7176_(new CompoundTag()).m_128469_("lastOnline").m_128454_(joined.m_20148_().toString());
        assertTrue(System.currentTimeMillis() - seen < 5000);
        fresh.stop();

        // A server built from fresh loads the saved data, and the claim on (4, 4) still belongs to
        // joined.
        MinecraftServer reloaded = new MinecraftServer(line -> {}, fresh);
        assertEquals(joined.m_20148_(), ClaimData.get(reloaded).getOwner(4, 4).orElseThrow());
    }

    @Test
    void aDynamicLightChoiceSentOnThePrefsChannelIsKeptForThePlayer() {
        // Each DynLightPrefPacket sent is stored in CHOICES under the sender's UUID, and a later
        // choice replaces the earlier one.
        YourlinePrefs.CHANNEL.sendToServer(new DynLightPrefPacket(false));
        assertEquals(Boolean.FALSE, DynLightPrefPacket.CHOICES.get(owner.m_20148_()));
        YourlinePrefs.CHANNEL.sendToServer(new DynLightPrefPacket(true));
        assertEquals(Boolean.TRUE, DynLightPrefPacket.CHOICES.get(owner.m_20148_()));
    }
}
