/*
 * Adds a smelting recipe that turns an item into itself for every item without one, then registers
 * the listener that scales output.
 */
package dev.ralbenia.furnacesmultiply;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.java.JavaPlugin;

public final class FurnacesMultiply extends JavaPlugin {

    /**
     * Read by FurnaceListener to size results and doubled there on each extraction.
     */
    public static int amount=1;
    /**
     * Set in onEnable so the listener can schedule tasks under this plugin.
     */
    public static FurnacesMultiply plugin;

    @Override
    public void onEnable() {
        plugin = this;
        Iterator<Recipe> iterator = Bukkit.recipeIterator();
        // Inputs of existing furnace recipes, so those items keep their own recipe.
        List<Material> already = new ArrayList<>();

        iterator.forEachRemaining(r -> {
            if (r instanceof FurnaceRecipe){
                already.add(((FurnaceRecipe) r).getInput().getType());
            }
        });

        for (Material material : Material.values()) {
            if (material.isItem() && !material.isAir() && !already.contains(material)) {
                FurnaceRecipe recipe = new FurnaceRecipe(new ItemStack(material), material);
                Bukkit.addRecipe(recipe);
            }
        }
        Bukkit.getPluginManager().registerEvents(new FurnaceListener(), this);
    }
}
