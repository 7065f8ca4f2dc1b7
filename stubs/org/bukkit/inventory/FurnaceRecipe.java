// Stand-in for Bukkit's FurnaceRecipe.
package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * Carries no key, experience or cooking time, unlike Bukkit's FurnaceRecipe.
 */
public record FurnaceRecipe(ItemStack getResult, Material input) implements Recipe {
    public ItemStack getInput() { return new ItemStack(input); }
}
