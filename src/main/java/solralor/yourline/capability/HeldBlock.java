/*
 * Stores one player's carried block: origin, state and optional block-entity data. It converts to
 * and from NBT for HeldBlockCapability. Whether anything is held depends on the state alone, and
 * clearing nulls all three fields together.
 */
package solralor.yourline.capability;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * A player's held block, saved with the player.
 */
public class HeldBlock implements IHeldBlock, INBTSerializable<CompoundTag> {
	private BlockPos origin;
	private BlockState state;
	/**
	 * May be null even while holding, when the carried block had no entity data.
	 */
	private CompoundTag blockEntityData;

	@Override
	public boolean isHolding() {
		// Only state is checked. Origin or entity data being set with a null state still counts as
		// not holding.
		return state != null;
	}

	@Override
	public void setHeld(BlockPos origin, BlockState state, CompoundTag blockEntityData) {
		// All three values are replaced together, so a new block never inherits an old origin or
		// old data.
		this.origin = origin;
		this.state = state;
		this.blockEntityData = blockEntityData;
	}

	@Override
	public BlockState getHeldState() {
		return state;
	}

	@Override
	public CompoundTag getBlockEntityData() {
		return blockEntityData;
	}

	@Override
	public BlockPos getOriginPos() {
		return origin;
	}

	@Override
	public void clearHeld() {
		// Routes through setHeld, so a later clear cannot leave one field behind.
		setHeld(null, null, null);
	}

	@Override
	public CompoundTag serializeNBT() {
		CompoundTag tag = new CompoundTag();
		// Not holding yields an empty tag. Loading that tag finds no "state" key and clears again,
		// so the empty case round-trips.
		if (isHolding()) {
			tag.m_128365_("state", NbtUtils.m_129202_(state));
			tag.m_128365_("origin", NbtUtils.m_129224_(origin));
			// The "blockEntity" key is written only when there is data. When reloading, a missing
			// key becomes null again.
			if (blockEntityData != null)
				tag.m_128365_("blockEntity", blockEntityData);
		}
		return tag;
	}

	@Override
	public void deserializeNBT(CompoundTag tag) {
		// A missing "state" key is treated as nothing held, whatever other keys are present.
		if (!tag.m_128441_("state")) {
			clearHeld();
			return;
		}
		// The state is read against the block registry lookup from BuiltInRegistries.f_256975_,
		// and the origin from the "origin" compound.
		setHeld(NbtUtils.m_129239_(tag.m_128469_("origin")), NbtUtils.m_247651_(BuiltInRegistries.f_256975_.m_255303_(), tag.m_128469_("state")),
				tag.m_128441_("blockEntity") ? tag.m_128469_("blockEntity") : null);
	}
}
