// Stand-in for Minecraft's SmeltingRecipe (1.20.1): one input item smelted to a result stack.
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SmeltingRecipe implements Recipe<Container> {
    private final Item input;
    private final ItemStack result;

    public SmeltingRecipe(Item input, ItemStack result) {
        this.input = input;
        this.result = result;
    }

    @Override
    public boolean m_5818_(Container container, Level level) {
        // Checks one exact item, whereas Minecraft tests slot 0 against an ingredient that may
        // allow several items.
        return container.m_8020_(0).m_41720_() == input;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess access) {
        return result;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return RecipeType.f_44108_;
    }
}
