/*
 * Sizes furnace output from a shared counter: each smelt result takes FurnacesMultiply.amount
 * capped at one stack, and each extraction above 64 schedules the remaining full stacks into the
 * player's inventory.
 */
package dev.ralbenia.furnacesmultiply;

import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.FurnaceExtractEvent;
import org.bukkit.event.inventory.FurnaceSmeltEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Every smelt result is sized from the shared FurnacesMultiply.amount, and every extraction
 * doubles it up to 1 << 30, so output grows 1, 2, 4, 8 and so on.
 */
public class FurnaceListener implements Listener {

    @EventHandler
    public void onFurnace(FurnaceSmeltEvent e) {
        if (FurnacesMultiply.amount <= 64) {
            e.getResult().setAmount(FurnacesMultiply.amount);
        } else {
            e.getResult().setAmount(64);
        }
    }

    @EventHandler
    public void onExtract(FurnaceExtractEvent e) {
        if (FurnacesMultiply.amount > 64) {
            // Stacks beyond the one taken: for amount 256 this is 4, and the loop body runs for 3,
            // 2 and 1, adding three stacks of 64.
            int itemsToMake = FurnacesMultiply.amount/64;
            while (--itemsToMake > 0) {
                final BukkitRunnable br = new BukkitRunnable() {
                    public void run() {
                        // addItem returns what it could not place, and that leftover is dropped at
                        // the player's location.
                        for (Map.Entry<Integer, ItemStack> entry : e.getPlayer().getInventory().addItem(new ItemStack(e.getItemType(), 64)).entrySet()) {
                            e.getPlayer().getWorld().dropItemNaturally(e.getPlayer().getLocation(), entry.getValue());
                        }
                    }
                };
                // firstEmpty gives -1 for a full inventory, which the unsigned compare ranks above
                // 35, so with itemsToMake 3 that stack waits 4 ticks.
                final int delay = Integer.compareUnsigned(e.getPlayer().getInventory().firstEmpty(), 35) <= 0 ? 0 : itemsToMake + 1;
                br.runTaskLater(FurnacesMultiply.plugin, delay);
            }
        }
        // Doubling happens up to 1 << 30, even when amount is 64 or less.
        if (FurnacesMultiply.amount < 1 << 30) FurnacesMultiply.amount *=2;
    }
}
