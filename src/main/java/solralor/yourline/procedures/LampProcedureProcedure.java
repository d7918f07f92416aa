package solralor.yourline.procedures;

import solralor.yourline.init.YourlineModBlocks;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class LampProcedureProcedure {
	/**
	 * Swaps a lamp or red alarm with its lit or active twin, keeping its properties.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockPos pos = BlockPos.m_274561_(x, y, z);
		BlockState original = world.m_8055_(pos);
		Block next = Map.ofEntries(Map.entry(YourlineModBlocks.LAMP.get(), YourlineModBlocks.LAMP_ON.get()),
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
				Map.entry(YourlineModBlocks.ACTIVE_RED_ALARM.get(), YourlineModBlocks.RED_ALARM.get())).get(original.m_60734_());
		if (next == null)
			return;
		BlockState state = next.m_49966_();
		// Carry over the properties the next block also has, by name
		for (Map.Entry<Property<?>, Comparable<?>> propInfo : original.m_61148_().entrySet()) {
			Property p = state.m_60734_().m_49965_().m_61081_(propInfo.getKey().m_61708_());
			if (p != null && state.m_61143_(p) != null) {
				try {
					state = state.m_61124_(p, (Comparable) propInfo.getValue());
				} catch (Exception e) {
				}
			}
		}
		world.m_7731_(pos, state, 3);
	}
}
