/*
 * Checks the mod's enchantments on a server started by Host. Autosmelt is tested by breaking a
 * custom ore that drops two RAW_IRON, with a smelting recipe added in setUp that turns RAW_IRON
 * into IRON_INGOT. Decapitator is tested by killing victims with a sword-holding attacker and
 * reading the first new drop. Host.drops lists every item dropped on the server so far, so tests
 * compare its size before and after an action. The last test checks the registry entries and the
 * English names.
 */
package solralor.yourline;

import solralor.yourline.ext.YourlineExtra;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class EnchantmentsTest {
    /**
     * These plain items are told apart by object identity in the asserts (assertSame), not by any
     * registry id.
     */
    static final Item RAW_IRON = new Item(new Item.Properties());
    static final Item IRON_INGOT = new Item(new Item.Properties());
    static final Item FLINT = new Item(new Item.Properties());
    static final BlockPos POS = new BlockPos(3, 64, 3);

    MinecraftServer server;
    ServerLevel level;
    ServerPlayer player;
    Block ore;

    @BeforeEach
    void setUp() {
        server = Host.server();
        level = server.m_129783_();
        // Only RAW_IRON gets a smelting recipe, so FLINT shows what happens to a drop that cannot
        // be smelted.
        server.m_129894_().add(new SmeltingRecipe(RAW_IRON, new ItemStack(IRON_INGOT)));
        player = Host.player(server, "Miner");
        ore = new Block(BlockBehaviour.Properties.m_284310_());
        // The ore drops two RAW_IRON. The 3 passed first matches the 3 experience the first test
        // expects.
        ore.setLoot(3, new ItemStack(RAW_IRON, 2));
        level.m_7731_(POS, ore.m_49966_(), 3);
    }

    ItemStack pickaxe(boolean autosmelt) {
        // A durability of 250 lets the tool take wear; the first test expects 1 damage after one
        // break.
        ItemStack tool = new ItemStack(new PickaxeItem(new Item.Properties().m_41503_(250)));
        if (autosmelt) tool.m_41663_(YourlineExtra.AUTOSMELT.get(), 1);
        player.m_21008_(InteractionHand.MAIN_HAND, tool);
        return tool;
    }

    /**
     * Sums every experience orb in the level, so it counts orbs from all breaks since setUp.
     */
    int experience() {
        int xp = 0;
        for (Entity e : level.m_8583_()) if (e instanceof ExperienceOrb orb) xp += orb.m_20801_();
        return xp;
    }

    @Test
    void autosmeltSmeltsTheDropsOfAMinedBlock() {
        ItemStack tool = pickaxe(true);
        player.f_8941_.m_9280_(POS);
        assertTrue(level.m_8055_(POS).m_60795_());
        // The two RAW_IRON come back as a single stack of two IRON_INGOT, so smelting keeps the
        // count. The tool takes 1 damage and the orbs total 3.
        List<ItemStack> drops = Host.drops(server);
        assertEquals(1, drops.size());
        assertSame(IRON_INGOT, drops.get(0).m_41720_());
        assertEquals(2, drops.get(0).m_41613_());
        assertEquals(1, tool.m_41773_());
        assertEquals(3, experience());
    }

    @Test
    void autosmeltKeepsUnsmeltableDropsAndStepsAsideWhenNothingSmelts() {
        pickaxe(true);
        // With one smeltable and one unsmeltable drop, the order is kept: the raw iron becomes an
        // ingot in its place and the flint stays flint.
        ore.setLoot(0, new ItemStack(RAW_IRON), new ItemStack(FLINT));
        player.f_8941_.m_9280_(POS);
        assertEquals(List.of(IRON_INGOT, FLINT), Host.drops(server).stream().map(ItemStack::m_41720_).toList());

        // This block drops only FLINT, so nothing smelts. The break must still succeed (m_9280_
        // returns true), and the flint appears unchanged as the next drop.
        Block gravel = new Block(BlockBehaviour.Properties.m_284310_());
        gravel.setLoot(0, new ItemStack(FLINT));
        BlockPos next = new BlockPos(4, 64, 3);
        level.m_7731_(next, gravel.m_49966_(), 3);
        int before = Host.drops(server).size();
        assertTrue(player.f_8941_.m_9280_(next));
        assertSame(FLINT, Host.drops(server).get(before).m_41720_());
    }

    @Test
    void silkTouchCreativeOrNoAutosmeltLeaveTheBreakAlone() {
        ItemStack silky = pickaxe(true);
        // Silk touch added on top of autosmelt leaves the drop as RAW_IRON.
        silky.m_41663_(Enchantments.f_44985_, 1);
        player.f_8941_.m_9280_(POS);
        assertSame(RAW_IRON, Host.drops(server).get(0).m_41720_());

        level.m_7731_(POS, ore.m_49966_(), 3);
        pickaxe(true);
        // In creative mode the block still breaks, but the drop count stays at the 1 from the
        // silk-touch break, so nothing new drops.
        player.f_8941_.m_143473_(GameType.CREATIVE);
        player.f_8941_.m_9280_(POS);
        assertTrue(level.m_8055_(POS).m_60795_());
        assertEquals(1, Host.drops(server).size());

        level.m_7731_(POS, ore.m_49966_(), 3);
        player.f_8941_.m_143473_(GameType.SURVIVAL);
        pickaxe(false);
        player.f_8941_.m_9280_(POS);
        // Index 1 is this break's drop, after the silk-touch one. Without autosmelt the iron stays
        // raw.
        assertSame(RAW_IRON, Host.drops(server).get(1).m_41720_());
    }

    /**
     * Builds an attacker from EntityType.f_20524_ holding a plain sword, with Decapitator at level
     * 1 only when asked.
     */
    LivingEntity killer(boolean decapitator) {
        LivingEntity killer = EntityType.f_20524_.m_20615_(level);
        ItemStack sword = new ItemStack(new SwordItem(new Item.Properties()));
        if (decapitator) sword.m_41663_(YourlineExtra.DECAPITATOR.get(), 1);
        killer.m_21008_(InteractionHand.MAIN_HAND, sword);
        return killer;
    }

    /**
     * Spawns the victim, then deals 100 damage from a source tied to the killer. It returns the
     * first stack added by this kill, found by indexing at the earlier size, or null when nothing
     * dropped.
     */
    ItemStack kill(LivingEntity victim, LivingEntity killer) {
        victim.m_6034_(1, 70, 1);
        level.m_7967_(victim);
        int before = Host.drops(server).size();
        victim.m_6469_(level.m_269111_().m_269333_(killer), 100);
        List<ItemStack> drops = Host.drops(server);
        return drops.size() > before ? drops.get(before) : null;
    }

    @Test
    void decapitatorDropsTheVictimsHead() {
        assertSame(Items.f_42681_, kill(EntityType.f_20501_.m_20615_(level), killer(true)).m_41720_());
        assertSame(Items.f_42683_, kill(EntityType.f_20565_.m_20615_(level), killer(true)).m_41720_());
        assertSame(Items.f_260451_, kill(EntityType.f_20512_.m_20615_(level), killer(true)).m_41720_());

        // A player victim gives a head whose tag holds the victim's name as the string SkullOwner.
        ItemStack head = kill(Host.player(server, "Steve"), killer(true));
        assertSame(Items.f_42680_, head.m_41720_());
        CompoundTag tag = head.m_41783_();
        assertEquals("Steve", tag.m_128461_("SkullOwner"));
    }

    @Test
    void decapitatorDropsNothingForOtherMobsOrWithoutTheEnchantment() {
        // One victim type drops nothing even with Decapitator, and a type that does drop a head
        // drops nothing without the enchantment.
        assertNull(kill(EntityType.f_20510_.m_20615_(level), killer(true)));
        assertNull(kill(EntityType.f_20501_.m_20615_(level), killer(false)));
    }

    @Test
    void theThreeEnchantmentsAreRegisteredAndNamedInEnglishOnTheServer() {
        // Each id is looked up under the yourline namespace.
        for (String id : List.of("autosmelt", "decapitator", "the_break"))
            assertNotNull(BuiltInRegistries.ENCHANTMENT.getValue(new net.minecraft.resources.ResourceLocation("yourline", id)), id);
        assertEquals("Auto-smelt", YourlineExtra.AUTOSMELT.get().m_44700_(1).getString());
        assertEquals("Decapitator", YourlineExtra.DECAPITATOR.get().m_44700_(1).getString());
    }
}
