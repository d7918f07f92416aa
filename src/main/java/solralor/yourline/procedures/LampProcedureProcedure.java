/*
 * Toggles a lamp or red alarm in place by giving ButtonPKMProcedure.swap a map in which each of
 * six block pairs points both ways. A second call undoes the first, and any other block is left
 * alone. The map is rebuilt on every call from the RegistryObjects, so it can run only once the
 * blocks are registered, and Map.ofEntries would throw on a repeated key.
 */
package solralor.yourline.procedures;

import solralor.yourline.init.YourlineModBlocks;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class LampProcedureProcedure {
	/**
	 * Swaps a lamp or red alarm with its lit or active twin, keeping its properties.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// FRAMED_COBBLESTONE_LAMP pairs with an _OFF block, not an _ON one.
		ButtonPKMProcedure.swap(world, BlockPos.m_274561_(x, y, z), Map.ofEntries(Map.entry(YourlineModBlocks.LAMP.get(), YourlineModBlocks.LAMP_ON.get()),
				Map.entry(YourlineModBlocks.LAMP_ON.get(), YourlineModBlocks.LAMP.get()),
				Map.entry(YourlineModBlocks.IRON_CASING_LAMP.get(), YourlineModBlocks.IRON_CASING_LAMP_ON.get()),
				Map.entry(YourlineModBlocks.IRON_CASING_LAMP_ON.get(), YourlineModBlocks.IRON_CASING_LAMP.get()),
				Map.entry(YourlineModBlocks.OXIDIZED_IRON_CASING_LAMP.get(), YourlineModBlocks.OXIDIZED_IRON_CASING_LAMP_ON.get()),
				Map.entry(YourlineModBlocks.OXIDIZED_IRON_CASING_LAMP_ON.get(), YourlineModBlocks.OXIDIZED_IRON_CASING_LAMP.get()),
				Map.entry(YourlineModBlocks.RUSTED_IRON_CASING_LAMP.get(), YourlineModBlocks.RUSTED_IRON_CASING_LAMP_ON.get()),
				Map.entry(YourlineModBlocks.RUSTED_IRON_CASING_LAMP_ON.get(), YourlineModBlocks.RUSTED_IRON_CASING_LAMP.get()),
				Map.entry(YourlineModBlocks.FRAMED_COBBLESTONE_LAMP.get(), YourlineModBlocks.FRAMED_COBBLESTONE_LAMP_OFF.get()),
				Map.entry(YourlineModBlocks.FRAMED_COBBLESTONE_LAMP_OFF.get(), YourlineModBlocks.FRAMED_COBBLESTONE_LAMP.get()),
				Map.entry(YourlineModBlocks.RED_ALARM.get(), YourlineModBlocks.ACTIVE_RED_ALARM.get()),
				Map.entry(YourlineModBlocks.ACTIVE_RED_ALARM.get(), YourlineModBlocks.RED_ALARM.get())));
	}
}
