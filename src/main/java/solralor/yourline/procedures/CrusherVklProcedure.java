/*
 * Breaks the block in front of a directional block and collects its drops, on the server side
 * only. The block entity first gets an "on" flag in its persistent data, and a block update is
 * sent. Air, fluid-holding and unbreakable targets are left alone. For other targets, sounds and
 * particles play and the drops are computed before the block is destroyed without drops. Each
 * stack goes into the crusher's container through insertItemIntoContainer. Any remainder, or
 * everything when there is no container, is spawned by spawnItemEntity.
 */
package solralor.yourline.procedures;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;

public class CrusherVklProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_5776_())
			return;

		BlockPos pos = BlockPos.m_274561_(x, y, z);
		BlockEntity blockEntity = world.m_7702_(pos);
		BlockState blockState = world.m_8055_(pos);

		if (blockEntity != null) {
			blockEntity.getPersistentData().m_128379_("on", true);
		}

		if (world instanceof Level lvl) {
			lvl.m_7260_(pos, blockState, blockState, 3);
		}

		Direction facing = getBlockDirection(world, pos);
		BlockPos targetPos = pos.m_121945_(facing);
		BlockState targetBlock = world.m_8055_(targetPos);

		// Only solid, breakable blocks without fluid get crushed
		if (targetBlock.m_60795_() || !targetBlock.m_60819_().m_76178_() || targetBlock.m_60800_(world, targetPos) < 0.0F)
			return;

		world.m_5594_(null, targetPos, targetBlock.m_60827_().m_56775_(), SoundSource.BLOCKS,
				1.0f, 0.8f + world.m_213780_().m_188501_() * 0.4f);

		world.m_5594_(null, pos, SoundEvents.f_12057_,
				SoundSource.BLOCKS, 0.6f, 0.5f + world.m_213780_().m_188501_() * 0.3f);

		if (world instanceof ServerLevel serverLevel) {
			serverLevel.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, targetBlock),
					targetPos.m_123341_() + 0.5, targetPos.m_123342_() + 0.5, targetPos.m_123343_() + 0.5,
					20, 0.3, 0.3, 0.3, 0.05);

			// Pobierz drop
			List<ItemStack> items = Block.m_49869_(targetBlock, serverLevel, targetPos,
					world.m_7702_(targetPos));
			// Passing false stops the block from dropping itself, so the drops gathered above are
			// not produced a second time.
			world.m_46961_(targetPos, false);

			// Wrzuć do kontenera/krusherowego inventory lub wyrzuć na ziemię
			if (blockEntity instanceof BaseContainerBlockEntity container) {
				for (ItemStack item : items) {
					insertItemIntoContainer(container, item);
					if (!item.m_41619_()) {
						spawnItemEntity(world, pos, item);
					}
				}
			} else {
				for (ItemStack item : items) {
					spawnItemEntity(world, pos, item);
				}
			}
		}
	}

	/**
	 * Fills the container in slot order. An empty slot takes a copy of all that remains; a slot
	 * with the same item and tag takes what fits below its max size. The passed stack shrinks in
	 * place, so the caller sees what did not fit. Example: with 10 left, a matching slot at 60 of
	 * 64 takes 4, leaving 6 for later slots.
	 */
	private static void insertItemIntoContainer(BaseContainerBlockEntity container, ItemStack stack) {
		for (int i = 0; i < container.m_6643_() && !stack.m_41619_(); ++i) {
			ItemStack slot = container.m_8020_(i);
			if (slot.m_41619_()) {
				container.m_6836_(i, stack.m_41777_());
				stack.m_41764_(0);
			} else if (ItemStack.m_150942_(slot, stack)) {
				int space = slot.m_41741_() - slot.m_41613_();
				if (space > 0) {
					int transfer = Math.min(space, stack.m_41613_());
					slot.m_41769_(transfer);
					stack.m_41774_(transfer);
				}
			}
		}
	}

	/**
	 * Spawns a copy at the crusher's centre, not at the broken block, with a 10 tick pickup delay.
	 */
	private static void spawnItemEntity(LevelAccessor world, BlockPos pos, ItemStack stack) {
		if (world instanceof Level lvl) {
			ItemEntity itemEntity = new ItemEntity(lvl,
					pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5,
					stack.m_41777_());
			itemEntity.m_32010_(10);
			lvl.m_7967_(itemEntity);
		}
	}

	/**
	 * Prefers the value of a "facing" property. Otherwise it turns one of two axis properties into
	 * that axis's positive direction; for example, the y axis gives up. It falls back to north.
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
