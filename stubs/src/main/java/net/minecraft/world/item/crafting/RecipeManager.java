// Stand-in for Minecraft's RecipeManager (1.20.1): holds the recipes it is given and finds the first that matches.
package net.minecraft.world.item.crafting;

import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class RecipeManager {
    private final List<Recipe<?>> recipes = new ArrayList<>();

    /** Adds a recipe, as a data pack's recipe file would. */
    public void add(Recipe<?> recipe) {
        recipes.add(recipe);
    }

    /** getRecipeFor */
    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        for (Recipe<?> r : recipes)
            if (r.m_6671_() == type && ((T) r).m_5818_(container, level)) return Optional.of((T) r);
        return Optional.empty();
    }
}
