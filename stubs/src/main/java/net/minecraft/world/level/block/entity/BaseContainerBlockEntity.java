// Stand-in for Minecraft's BaseContainerBlockEntity (1.20.1): a block entity that is a container and a menu provider;
// as in Forge, its ITEM_HANDLER capability wraps the container.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.wrapper.InvWrapper;

public abstract class BaseContainerBlockEntity extends BlockEntity implements Container, MenuProvider {
    private final LazyOptional<InvWrapper> itemHandler = LazyOptional.of(() -> new InvWrapper(this));

    protected BaseContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /** getDefaultName */
    protected abstract Component m_6820_();

    /** createMenu */
    protected abstract AbstractContainerMenu m_6555_(int id, Inventory inventory);

    @Override
    public Component m_5446_() {
        // Unlike Minecraft, a custom name never takes the place of the default name.
        return m_6820_();
    }

    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
        // Unlike Minecraft, the player is never checked against a lock or for spectator mode.
        return m_6555_(id, inventory);
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // The handler is offered even after removal, unlike Forge.
        return ForgeCapabilities.ITEM_HANDLER.orEmpty(cap, itemHandler.cast());
    }
}
