// Stand-in for Bukkit's Bukkit class and a one-player server: main enables plugin.yml's plug-in.
package org.bukkit;

import java.util.*;
import org.bukkit.event.*;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;

public final class Bukkit {
    public static class Inventory extends ArrayList<ItemStack> {
        public int firstEmpty() { return size() < 36 ? size() : -1; }
        /**
         * Each item takes a new slot until 36 are held, whereas Bukkit's addItem first fills
         * matching partial stacks.
         */
        public Map<Integer, ItemStack> addItem(ItemStack item) { return firstEmpty() >= 0 && add(item) ? Map.of() : Map.of(0, item); }
    }

    public static class World extends ArrayList<ItemStack> {
        /**
         * This stub only records the stack, whereas Bukkit drops it into the world as an item
         * entity at the location.
         */
        public void dropItemNaturally(Object location, ItemStack item) { add(item); }
    }

    public record Player(Inventory getInventory, World getWorld, Object getLocation) {}

    public interface PluginManager { void registerEvents(Listener listener, Object plugin); }

    static final List<Recipe> recipes = new ArrayList<>(List.of(new FurnaceRecipe(new ItemStack(Material.STONE), Material.COBBLESTONE)));
    static final List<Listener> listeners = new ArrayList<>();
    public static final List<Runnable> tasks = new ArrayList<>();

    public static Iterator<Recipe> recipeIterator() { return recipes.iterator(); }
    public static void addRecipe(Recipe recipe) { recipes.add(recipe); }
    public static PluginManager getPluginManager() { return (listener, plugin) -> listeners.add(listener); }

    static void fire(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (var m : listener.getClass().getMethods()) {
                if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) m.invoke(listener, event);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        var yml = new Properties();
        yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        ((org.bukkit.plugin.java.JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance()).onEnable();
        var player = new Player(new Inventory(), new World(), null);
        for (String name : args) {
            var result = new ItemStack(Material.AIR, 0);
            for (Recipe r : recipes) {
                if (r instanceof FurnaceRecipe f && f.getInput().getType().name().equals(name)) {
                    result = new ItemStack(f.getResult().getType());
                    fire(new FurnaceSmeltEvent(result));
                    player.getInventory().addItem(result);
                    fire(new FurnaceExtractEvent(player, result.getType()));
                    tasks.forEach(Runnable::run);
                    tasks.clear();
                }
            }
            System.out.println(name + ": " + result.getAmount() + " smelted, " + player.getInventory().size() + " stacks held, " + player.getWorld().size() + " dropped");
        }
    }
}
