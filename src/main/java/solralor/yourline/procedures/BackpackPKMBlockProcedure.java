/*
 * Places the held backpack as a block one cell above the given position, on the server side only,
 * and only when that cell is empty. The block is turned to face the placing entity through
 * applyFacing. The held stack's inventory is then copied slot by slot into the new block entity,
 * and the block entity is marked changed and a block update is sent. Finally one item is taken
 * from the held stack and a sound plays.
 */
package solralor.yourline.procedures;

import solralor.yourline.block.entity.BackpackBlockBlockEntity;
import solralor.yourline.init.YourlineModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public class BackpackPKMBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null || !(world instanceof Level))
			return;
		Level level = (Level) world;
		if (level.m_5776_())
			return;

		BlockPos placePos = BlockPos.m_274561_(x, y + 1, z);
		if (!level.m_46859_(placePos))
			return;

		BlockState state = YourlineModBlocks.BACKPACK_BLOCK.get().m_49966_();
		// Uses the opposite of the entity's horizontal facing, so the block's front points back
		// toward whoever placed it.
		state = applyFacing(state, entity.m_6350_().m_122424_());
		level.m_7731_(placePos, state, 3);

		BlockEntity be = level.m_7702_(placePos);
		if (be instanceof BackpackBlockBlockEntity generated && entity instanceof LivingEntity living) {
			ItemStack backpackStack = living.m_21205_();
			backpackStack.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(targetItemHandler -> {
				// Copies up to the smaller of the two slot counts; slots past that are left as
				// they are.
				int slotCount = Math.min(targetItemHandler.getSlots(), generated.m_6643_());
				for (int i = 0; i < slotCount; i++) {
					generated.m_6836_(i, targetItemHandler.getStackInSlot(i).m_41777_());
				}
				generated.m_6596_();
				level.m_7260_(placePos, generated.m_58900_(), generated.m_58900_(), 3);
			});
			// The held stack shrinks whenever the block entity is a backpack, even if the stack
			// exposes no item handler.
			backpackStack.m_41774_(1);
		}
		level.m_5594_(null, placePos, SoundEvents.f_12642_, SoundSource.BLOCKS, 1.0f, 1.0f);
	}

	/**
	 * Tries the "facing" direction property, then "horizontal_facing", then an "axis" property. It
	 * uses the first one whose allowed values include the direction, or the direction's axis for
	 * "axis". If none matches, the state comes back unchanged.
	 */
	private static BlockState applyFacing(BlockState state, Direction direction) {
		Property<?> prop = state.m_60734_().m_49965_().m_61081_("facing");
		if (prop instanceof DirectionProperty dp && dp.m_6908_().contains(direction))
			return state.m_61124_(dp, direction);
		prop = state.m_60734_().m_49965_().m_61081_("horizontal_facing");
		if (prop instanceof DirectionProperty dp && dp.m_6908_().contains(direction))
			return state.m_61124_(dp, direction);
		prop = state.m_60734_().m_49965_().m_61081_("axis");
		if (prop instanceof EnumProperty<?> ap && ap.m_6908_().contains(direction.m_122434_()))
			return (BlockState) state.m_61124_((Property) ap, direction.m_122434_());
		return state;
	}
}
