/*
 * Replaces the block at the given position with the mod's AIR block state, copying each property
 * whose name the AIR block also defines. It then restores orientation. getBlockDirection reads a
 * direction from the newly placed block, and that direction is set on its "facing" property. If
 * "facing" is absent or rejects it, the direction's axis is set on an "axis" property instead.
 */
package solralor.yourline.procedures;

import solralor.yourline.init.YourlineModBlocks;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class FanOnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockPos pos = BlockPos.m_274561_(x, y, z);
		BlockState firstGen = YourlineModBlocks.AIR.get().m_49966_();
		BlockState original = world.m_8055_(pos);
		// Carry over matching properties from the current block
		for (Map.Entry<Property<?>, Comparable<?>> propInfo : original.m_61148_().entrySet()) {
			Property p = firstGen.m_60734_().m_49965_().m_61081_(propInfo.getKey().m_61708_());
			if (p != null && firstGen.m_61143_(p) != null) {
				try {
					firstGen = firstGen.m_61124_(p, (Comparable) propInfo.getValue());
				} catch (Exception e) {
				}
			}
		}
		world.m_7731_(pos, firstGen, 3);
		// Reading after the swap means the direction reflects the properties already copied onto
		// the new state.
		Direction dir = getBlockDirection(world, BlockPos.m_274561_(x, y, z));
		BlockPos orientPos = BlockPos.m_274561_(x, y, z);
		BlockState orientState = world.m_8055_(orientPos);
		Property<?> orientProp = orientState.m_60734_().m_49965_().m_61081_("facing");
		if (orientProp instanceof DirectionProperty dp && dp.m_6908_().contains(dir)) {
			world.m_7731_(orientPos, orientState.m_61124_((Property) dp, dir), 3);
		} else {
			orientProp = orientState.m_60734_().m_49965_().m_61081_("axis");
			if (orientProp instanceof EnumProperty ap && ap.m_6908_().contains(dir.m_122434_())) {
				world.m_7731_(orientPos, orientState.m_61124_(ap, dir.m_122434_()), 3);
			}
		}
	}

	/**
	 * Returns the "facing" value if present, else the positive direction of either axis property,
	 * else north.
	 */
	private static Direction getBlockDirection(LevelAccessor world, BlockPos pos) {
		BlockState blockState = world.m_8055_(pos);
		Property<?> prop = blockState.m_60734_().m_49965_().m_61081_("facing");
		if (prop != null && blockState.m_61143_(prop) instanceof Direction dir) {
			return dir;
		}

		if (blockState.m_61138_(BlockStateProperties.f_61365_)) {
			return Direction.m_122387_(blockState.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
		}

		if (blockState.m_61138_(BlockStateProperties.f_61364_)) {
			return Direction.m_122387_(blockState.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
		}

		return Direction.NORTH;
	}
}
