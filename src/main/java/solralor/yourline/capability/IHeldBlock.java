package solralor.yourline.capability;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The block a player carries with the gravity wrench: where it came from, its state and its block
 * entity's data (or null).
 */
public interface IHeldBlock {
	boolean isHolding();

	void setHeld(BlockPos origin, BlockState state, CompoundTag blockEntityData);

	BlockState getHeldState();

	CompoundTag getBlockEntityData();

	BlockPos getOriginPos();

	void clearHeld();
}
