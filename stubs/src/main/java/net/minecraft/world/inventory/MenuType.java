// Stand-in for Minecraft's MenuType (1.20.1): makes a menu on the client side from its id, the inventory and extra data.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class MenuType<T extends AbstractContainerMenu> {
    @FunctionalInterface
    public interface Factory<T extends AbstractContainerMenu> {
        T create(int id, Inventory inventory, FriendlyByteBuf extraData);
    }

    private final Factory<T> factory;

    public MenuType(Factory<T> factory) {
        this.factory = factory;
    }

    /** Forge's create with extra data */
    public T create(int id, Inventory inventory, FriendlyByteBuf extraData) {
        return factory.create(id, inventory, extraData);
    }
}
