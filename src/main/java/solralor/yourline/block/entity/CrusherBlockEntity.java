/*
 * Provides a 9-slot container block entity titled "Crusher". InventoryBlockEntity keeps and saves
 * the slots, and this class supplies the CRUSHER type and a CrusherGuiMenu.
 */
package solralor.yourline.block.entity;

import solralor.yourline.init.YourlineModBlockEntities;
import solralor.yourline.world.inventory.CrusherGuiMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;

public class CrusherBlockEntity extends InventoryBlockEntity {
	/**
	 * Nine slots, the same count as the block placer.
	 */
	public static final int SIZE = 9;

	public CrusherBlockEntity(BlockPos position, BlockState state) {
		// Reads the CRUSHER type from the registry object on each construction.
		super(YourlineModBlockEntities.CRUSHER.get(), position, state, SIZE);
	}

	@Override
	public Component m_6820_() {
		return Component.m_237113_("Crusher");
	}

	@Override
	public AbstractContainerMenu m_6555_(int id, Inventory inventory) {
		// Builds the menu around a fresh buffer carrying only f_58858_, written through m_130064_.
		return new CrusherGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(this.f_58858_));
	}
}
