// Stand-in for Bukkit's FurnaceSmeltEvent.
package org.bukkit.event.inventory;

import org.bukkit.inventory.ItemStack;

public record FurnaceSmeltEvent(ItemStack getResult) {}
