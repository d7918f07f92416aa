/*
 * Registers a block item for each listed block of YourlineModBlocks through block(), plus eight
 * items of their own, one of them a Forge spawn egg. Blocks left out of the list get no item here:
 * the lit, active and switched forms that ButtonPKMProcedure and LampProcedureProcedure swap in,
 * such as LAMP_ON or TUMBLER_ON, come from those procedures.
 */
package solralor.yourline.init;

import solralor.yourline.item.BackpackItem;
import solralor.yourline.item.CrystalEyeItem;
import solralor.yourline.item.GravityWrenchItem;
import solralor.yourline.item.LegendaryStarItem;
import solralor.yourline.item.OutbreakInBottleItem;
import solralor.yourline.item.RedstoneEyeItem;
import solralor.yourline.item.WiresItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's items, under the "yourline" namespace. A block's item takes the block's id.
 */
public class YourlineModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "yourline");

	/**
	 * Each initializer calls block() while the class loads. getId() needs only the block's
	 * RegistryObject, whose id is fixed when it is created, so this works before any block exists;
	 * the block itself is fetched later, inside the supplier.
	 */
	public static final RegistryObject<Item> OXIDIZED_IRON_CASING = block(YourlineModBlocks.OXIDIZED_IRON_CASING);
	public static final RegistryObject<Item> OXIDIZED_IRON_CASING_STAIRS = block(YourlineModBlocks.OXIDIZED_IRON_CASING_STAIRS);
	public static final RegistryObject<Item> OXIDIZED_IRON_CASING_SLABS = block(YourlineModBlocks.OXIDIZED_IRON_CASING_SLABS);
	public static final RegistryObject<Item> OXIDIZED_IRON_CASING_WALL = block(YourlineModBlocks.OXIDIZED_IRON_CASING_WALL);
	public static final RegistryObject<Item> OXIDIZED_IRON_CASING_LAMP = block(YourlineModBlocks.OXIDIZED_IRON_CASING_LAMP);
	public static final RegistryObject<Item> RUSTED_IRON_CASING = block(YourlineModBlocks.RUSTED_IRON_CASING);
	public static final RegistryObject<Item> RUSTED_IRON_CASING_STAIRS = block(YourlineModBlocks.RUSTED_IRON_CASING_STAIRS);
	public static final RegistryObject<Item> RUSTED_IRON_CASING_SLABS = block(YourlineModBlocks.RUSTED_IRON_CASING_SLABS);
	public static final RegistryObject<Item> RUSTED_IRON_CASING_WALL = block(YourlineModBlocks.RUSTED_IRON_CASING_WALL);
	public static final RegistryObject<Item> RUSTED_IRON_CASING_LAMP = block(YourlineModBlocks.RUSTED_IRON_CASING_LAMP);
	public static final RegistryObject<Item> POLISHED_STONE = block(YourlineModBlocks.POLISHED_STONE);
	public static final RegistryObject<Item> POLISHED_STONE_STAIRS = block(YourlineModBlocks.POLISHED_STONE_STAIRS);
	public static final RegistryObject<Item> POLISHED_STONE_SLABS = block(YourlineModBlocks.POLISHED_STONE_SLABS);
	public static final RegistryObject<Item> POLISHED_STONE_WALL = block(YourlineModBlocks.POLISHED_STONE_WALL);
	public static final RegistryObject<Item> LAMP = block(YourlineModBlocks.LAMP);
	public static final RegistryObject<Item> INDICATOR = block(YourlineModBlocks.INDICATOR);
	public static final RegistryObject<Item> FRAMED_COBBLESTONE = block(YourlineModBlocks.FRAMED_COBBLESTONE);
	public static final RegistryObject<Item> FRAMED_COBBLESTONE_STAIRS = block(YourlineModBlocks.FRAMED_COBBLESTONE_STAIRS);
	public static final RegistryObject<Item> FRAMED_COBBLESTONE_SLABS = block(YourlineModBlocks.FRAMED_COBBLESTONE_SLABS);
	public static final RegistryObject<Item> FRAMED_COBBLESTONE_FENCE = block(YourlineModBlocks.FRAMED_COBBLESTONE_FENCE);
	/**
	 * The other lamps each swap with an _ON block in LampProcedureProcedure, but this one swaps
	 * with FRAMED_COBBLESTONE_LAMP_OFF. Its item therefore places the form that switches off.
	 */
	public static final RegistryObject<Item> FRAMED_COBBLESTONE_LAMP = block(YourlineModBlocks.FRAMED_COBBLESTONE_LAMP);
	public static final RegistryObject<Item> IRON_CASING = block(YourlineModBlocks.IRON_CASING);
	public static final RegistryObject<Item> IRON_CASING_STAIRS = block(YourlineModBlocks.IRON_CASING_STAIRS);
	public static final RegistryObject<Item> IRON_CASING_SLABS = block(YourlineModBlocks.IRON_CASING_SLABS);
	public static final RegistryObject<Item> IRON_CASING_WALL = block(YourlineModBlocks.IRON_CASING_WALL);
	public static final RegistryObject<Item> IRON_CASING_LAMP = block(YourlineModBlocks.IRON_CASING_LAMP);
	public static final RegistryObject<Item> RED_ALARM = block(YourlineModBlocks.RED_ALARM);
	public static final RegistryObject<Item> LIMITER = block(YourlineModBlocks.LIMITER);
	/**
	 * TUMBLER_ON has no item; ButtonPKMProcedure turns a placed tumbler into it and back.
	 */
	public static final RegistryObject<Item> TUMBLER = block(YourlineModBlocks.TUMBLER);
	public static final RegistryObject<Item> BLOCKPLACER = block(YourlineModBlocks.BLOCKPLACER);
	public static final RegistryObject<Item> WINCH = block(YourlineModBlocks.WINCH);
	public static final RegistryObject<Item> TIMER_BLOCK = block(YourlineModBlocks.TIMER_BLOCK);
	public static final RegistryObject<Item> CRUSHER = block(YourlineModBlocks.CRUSHER);
	/**
	 * Only the first of the long lever's positions gets an item; ButtonPKMProcedure steps a placed
	 * one through the other three blocks in a loop.
	 */
	public static final RegistryObject<Item> LONG_LEVER = block(YourlineModBlocks.LONG_LEVER);
	public static final RegistryObject<Item> RETURN_BLOCK = block(YourlineModBlocks.RETURN_BLOCK);
	public static final RegistryObject<Item> FAN = block(YourlineModBlocks.FAN);
	public static final RegistryObject<Item> ALARM_BLOCK = block(YourlineModBlocks.ALARM_BLOCK);
	/**
	 * Its active form ACTIVE_BUTTON_IRON_CASSING has no item, and this item's id is the block's id
	 * exactly as spelled there.
	 */
	public static final RegistryObject<Item> BUTTON_IRON_CASSING = block(YourlineModBlocks.BUTTON_IRON_CASSING);
	public static final RegistryObject<Item> REGEN = block(YourlineModBlocks.REGEN);
	public static final RegistryObject<Item> ROPE = block(YourlineModBlocks.ROPE);
	public static final RegistryObject<Item> OUTBREAK = block(YourlineModBlocks.OUTBREAK);

	public static final RegistryObject<Item> BACKPACK = REGISTRY.register("backpack", BackpackItem::new);
	/**
	 * The field is WRENCH but the registered id, the one stored with items, is gravity_wrench.
	 */
	public static final RegistryObject<Item> WRENCH = REGISTRY.register("gravity_wrench", GravityWrenchItem::new);
	public static final RegistryObject<Item> CRYSTAL_EYE = REGISTRY.register("crystal_eye", CrystalEyeItem::new);
	public static final RegistryObject<Item> OUTBREAK_IN_BOTTLE = REGISTRY.register("outbreak_in_bottle", OutbreakInBottleItem::new);
	/**
	 * ForgeSpawnEggItem takes the entity type's RegistryObject and reads it only when needed, so
	 * the entity type need not exist when this supplier runs. The two ints are the egg's base and
	 * spot colors.
	 */
	public static final RegistryObject<Item> BREAKOUT_SPAWN_EGG = REGISTRY.register("breakout_spawn_egg",
			() -> new ForgeSpawnEggItem(YourlineModEntities.BREAKOUT, -16777216, -6750055, new Item.Properties()));
	public static final RegistryObject<Item> LEGENDARY_STAR = REGISTRY.register("legendary_star", LegendaryStarItem::new);
	public static final RegistryObject<Item> WIRES = REGISTRY.register("wires", WiresItem::new);
	public static final RegistryObject<Item> REDSTONE_EYE = REGISTRY.register("redstone_eye", RedstoneEyeItem::new);

	/**
	 * Only the path of the block's id is used as the name, and this register adds the yourline
	 * namespace, so block yourline:crusher gives item yourline:crusher. The item properties are
	 * the defaults.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
