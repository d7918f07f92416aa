/*
 * Registers one creative mode tab, your_line, whose builder sets a translated title, a vanilla
 * block as its icon and a callback that lists the mod's blocks and items in a fixed order. The
 * builder chain sits in the supplier, so it runs only when the tab registry fires. The callback
 * runs later still, each time the tab's contents are built, which is why it can call get() on the
 * block and item registry objects.
 */
package solralor.yourline.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class YourlineModTabs {
	/**
	 * The type argument ties this register to creative mode tabs, and the namespace matches the
	 * other yourline registers.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_,
			"yourline");

	/**
	 * The title is a translation key, so the name shown comes from the language files rather than
	 * from this string. The icon is built lazily as a fresh ItemStack of a vanilla block.
	 */
	public static final RegistryObject<CreativeModeTab> YOUR_LINE = REGISTRY.register("your_line",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.yourline.your_line"))
					.m_257737_(() -> new ItemStack(Blocks.f_50440_)).m_257501_((parameters, tabData) -> {
						// The order of these calls is the order shown in the tab. The oxidized,
						// rusted and plain iron casing families are each grouped as base block,
						// stairs, slabs, wall, then lamp.
						tabData.m_246326_(YourlineModBlocks.OXIDIZED_IRON_CASING.get().m_5456_());
						tabData.m_246326_(YourlineModBlocks.OXIDIZED_IRON_CASING_STAIRS.get().m_5456_());
						tabData.m_246326_(YourlineModBlocks.OXIDIZED_IRON_CASING_SLABS.get().m_5456_());
						tabData.m_246326_(YourlineModBlocks.OXIDIZED_IRON_CASING_WALL.get().m_5456_());
						tabData.m_246326_(YourlineModBlocks.OXIDIZED_IRON_CASING_LAMP.get().m_5456_());
						tabData.m_246326_(YourlineModBlocks.RUSTED_IRON_CASING.get().m_5456_());
						tabData.m_246326_(YourlineModBlocks.RUSTED_IRON_CASING_STAIRS.get().m_5456_());
						tabData.m_246326_(YourlineModBlocks.RUSTED_IRON_CASING_SLABS.get().m_5456_());
						tabData.m_246326_(YourlineModBlocks.RUSTED_IRON_CASING_WALL.get().m_5456_());
						tabData.m_246326_(YourlineModBlocks.RUSTED_IRON_CASING_LAMP.get().m_5456_());
						// Polished stone has no lamp of its own; LAMP and INDICATOR follow it as
						// standalone entries.
						tabData.m_246326_(YourlineModBlocks.POLISHED_STONE.get().m_5456_());
						tabData.m_246326_(YourlineModBlocks.POLISHED_STONE_STAIRS.get().m_5456_());
						tabData.m_246326_(YourlineModBlocks.POLISHED_STONE_SLABS.get().m_5456_());
						tabData.m_246326_(YourlineModBlocks.POLISHED_STONE_WALL.get().m_5456_());
						tabData.m_246326_(YourlineModBlocks.LAMP.get().m_5456_());
						tabData.m_246326_(YourlineModBlocks.INDICATOR.get().m_5456_());
						// The framed cobblestone family uses a fence where the other families use
						// a wall.
						tabData.m_246326_(YourlineModBlocks.FRAMED_COBBLESTONE.get().m_5456_());
						tabData.m_246326_(YourlineModBlocks.FRAMED_COBBLESTONE_STAIRS.get().m_5456_());
						tabData.m_246326_(YourlineModBlocks.FRAMED_COBBLESTONE_SLABS.get().m_5456_());
						tabData.m_246326_(YourlineModBlocks.FRAMED_COBBLESTONE_FENCE.get().m_5456_());
						tabData.m_246326_(YourlineModBlocks.FRAMED_COBBLESTONE_LAMP.get().m_5456_());
						// Each block passes through m_5456_ before it is added, so every block
						// listed needs a matching registered item to appear in the tab.
						tabData.m_246326_(YourlineModBlocks.IRON_CASING.get().m_5456_());
						tabData.m_246326_(YourlineModBlocks.IRON_CASING_STAIRS.get().m_5456_());
						tabData.m_246326_(YourlineModBlocks.IRON_CASING_SLABS.get().m_5456_());
						tabData.m_246326_(YourlineModBlocks.IRON_CASING_WALL.get().m_5456_());
						tabData.m_246326_(YourlineModBlocks.IRON_CASING_LAMP.get().m_5456_());
						tabData.m_246326_(YourlineModBlocks.RED_ALARM.get().m_5456_());
						tabData.m_246326_(YourlineModBlocks.LIMITER.get().m_5456_());
						tabData.m_246326_(YourlineModBlocks.TUMBLER.get().m_5456_());
						tabData.m_246326_(YourlineModBlocks.BLOCKPLACER.get().m_5456_());
						tabData.m_246326_(YourlineModBlocks.WINCH.get().m_5456_());
						tabData.m_246326_(YourlineModBlocks.TIMER_BLOCK.get().m_5456_());
						tabData.m_246326_(YourlineModBlocks.CRUSHER.get().m_5456_());
						tabData.m_246326_(YourlineModBlocks.LONG_LEVER.get().m_5456_());
						tabData.m_246326_(YourlineModBlocks.RETURN_BLOCK.get().m_5456_());
						tabData.m_246326_(YourlineModBlocks.FAN.get().m_5456_());
						tabData.m_246326_(YourlineModBlocks.ALARM_BLOCK.get().m_5456_());
						tabData.m_246326_(YourlineModBlocks.BUTTON_IRON_CASSING.get().m_5456_());
						tabData.m_246326_(YourlineModBlocks.REGEN.get().m_5456_());
						// Entries from YourlineModItems are already items, so they are added
						// without the conversion used for blocks.
						tabData.m_246326_(YourlineModItems.BACKPACK.get());
						tabData.m_246326_(YourlineModBlocks.ROPE.get().m_5456_());
						tabData.m_246326_(YourlineModItems.WRENCH.get());
						tabData.m_246326_(YourlineModItems.CRYSTAL_EYE.get());
						tabData.m_246326_(YourlineModItems.OUTBREAK_IN_BOTTLE.get());
						tabData.m_246326_(YourlineModBlocks.OUTBREAK.get().m_5456_());
						// The spawn egg is the last entry shown in the tab.
						tabData.m_246326_(YourlineModItems.BREAKOUT_SPAWN_EGG.get());
					}).m_257652_());
}
