// Stand-in for Minecraft's BlockEntity (1.20.1): the data a block keeps at its position, with Forge's persistent data.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Unlike Minecraft, setChanged does nothing here, so nothing is marked for saving and comparators
 * are not told.
 */
public abstract class BlockEntity implements ICapabilityProvider {
    private final BlockEntityType<?> type;
    /** worldPosition */
    protected final BlockPos f_58858_;
    /** level */
    protected Level f_58857_;
    private final BlockState blockState;
    private final CompoundTag persistentData = new CompoundTag();

    protected BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
        this.blockState = state;
    }

    /** setLevel */
    public void m_142339_(Level level) {
        f_58857_ = level;
    }

    /** getBlockState */
    public BlockState m_58900_() {
        return blockState;
    }

    /** load */
    public void m_142466_(CompoundTag tag) {
        persistentData.m_128365_("ForgeData", tag.m_128469_("ForgeData").m_6426_());
    }

    /** saveAdditional */
    protected void m_183515_(CompoundTag tag) {
        tag.m_128365_("ForgeData", persistentData.m_6426_());
    }

    /** saveWithoutMetadata */
    public CompoundTag m_187482_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    /** saveWithFullMetadata: with the type's id and the position. */
    public CompoundTag m_187480_() {
        CompoundTag tag = m_187482_();
        // An unregistered type writes the text null here, where Minecraft throws.
        tag.m_128359_("id", String.valueOf(net.minecraft.core.registries.BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(type)));
        tag.m_128405_("x", f_58858_.m_123341_());
        tag.m_128405_("y", f_58858_.m_123342_());
        tag.m_128405_("z", f_58858_.m_123343_());
        return tag;
    }

    /** Forge's getPersistentData */
    public CompoundTag getPersistentData() {
        return persistentData;
    }

    /** setChanged */
    public void m_6596_() {
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // Never gives a capability, unlike Forge, which gathers those attached through
        // AttachCapabilitiesEvent.
        return LazyOptional.empty();
    }

    /** triggerEvent */
    public boolean m_7531_(int id, int param) {
        return false;
    }
}
