/*
 * When a sneaking player triggers it, turns the backpack block at the given position back into an
 * item. A new backpack stack is created, and the block entity's slots are copied into the item's
 * inventory, up to the smaller of the two slot counts. The stack is then given to the player and
 * the block is replaced with air.
 */
package solralor.yourline.procedures;

import solralor.yourline.block.entity.BackpackBlockBlockEntity;
import solralor.yourline.init.YourlineModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;

public class BackpackBlockPKMbreakProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		if (entity instanceof Player player && player.m_6144_()) {

			BlockPos pos = BlockPos.m_274561_(x, y, z);

			BlockEntity blockEntity = world.m_7702_(pos);

			ItemStack backpackItem = new ItemStack(YourlineModItems.BACKPACK.get());
			if (blockEntity instanceof BackpackBlockBlockEntity generated) {
				backpackItem.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(targetItemHandler -> {
					if (targetItemHandler instanceof IItemHandlerModifiable modifiableTarget) {
						// Kopiujemy item po itemie
						int slotCount = Math.min(modifiableTarget.getSlots(), generated.m_6643_());
						for (int i = 0; i < slotCount; i++) {
							// Each slot is copied, so the item never holds the same stack objects
							// as the block entity that is about to be removed.
							ItemStack stack = generated.m_8020_(i).m_41777_(); // get oryginalny stack z generated
							modifiableTarget.setStackInSlot(i, stack); // wrzucamy kopię do plecaka
						}
					}
				});
			}

			ItemHandlerHelper.giveItemToPlayer(player, backpackItem);

			// Usuń blok BEZ drop
			world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
		}
	}
}
