// Stand-in for Minecraft's AbstractContainerMenu (1.20.1): the slots a player works with in an open container.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    private final MenuType<?> menuType;
    /** containerId */
    public final int f_38840_;
    /** slots */
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    private ItemStack carried = ItemStack.f_41583_;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.f_38840_ = containerId;
    }

    /** getType */
    public MenuType<?> m_6772_() {
        return menuType;
    }

    /** addSlot */
    protected Slot m_38897_(Slot slot) {
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    /** getSlot */
    public Slot m_38853_(int index) {
        return f_38839_.get(index);
    }

    /** getCarried: the stack the player holds on the cursor. */
    public ItemStack m_142621_() {
        return carried;
    }

    /** clicked: a pickup takes the slot's stack (half of it on the right button) onto the cursor, or puts the
     *  carried stack into an empty slot; a quick move (shift-click) is the menu's quickMoveStack. */
    public void m_150399_(int index, int button, ClickType type, Player player) {
        Slot slot = m_38853_(index);
        if (type == ClickType.QUICK_MOVE) {
            m_7648_(player, index);
        } else if (carried.m_41619_()) {
            carried = slot.m_6201_(button == 0 ? slot.m_7993_().m_41613_() : (slot.m_7993_().m_41613_() + 1) / 2);
        } else if (!slot.m_6657_()) {
            slot.m_5852_(carried);
            carried = ItemStack.f_41583_;
        }
    }

    /** stillValid */
    public abstract boolean m_6875_(Player player);

    /** quickMoveStack: shift-click. */
    public abstract ItemStack m_7648_(Player player, int index);

    /** getRedstoneSignalFromContainer: 0 when empty, else 1 to 15 by how full its slots are. */
    public static int m_38938_(Container container) {
        if (container == null) return 0;
        float fill = 0;
        boolean any = false;
        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack stack = container.m_8020_(i);
            if (stack.m_41619_()) continue;
            fill += (float) stack.m_41613_() / Math.min(container.m_6893_(), stack.m_41741_());
            any = true;
        }
        return any ? (int) Math.floor(fill / container.m_6643_() * 14.0F) + 1 : 0;
    }
}
