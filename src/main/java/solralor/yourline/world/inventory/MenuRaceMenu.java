package solralor.yourline.world.inventory;

import solralor.yourline.init.YourlineModMenus;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

/**
 * The race menu: no slots, only where it was opened and in which mode. Opened without extra data
 * (OpenMenuRaceProcedure) it takes the player's position and mode 0.
 */
public class MenuRaceMenu extends AbstractContainerMenu {
	public final Player entity;
	public final int x, y, z;
	public final int mode;

	public MenuRaceMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(YourlineModMenus.MENU_RACE.get(), id);
		this.entity = inv.f_35978_;
		BlockPos pos = extraData != null && extraData.readableBytes() > 0 ? extraData.m_130135_() : entity.m_20183_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
		this.mode = extraData != null && extraData.readableBytes() >= 4 ? extraData.readInt() : 0;
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player player, int index) {
		return ItemStack.f_41583_;
	}
}
