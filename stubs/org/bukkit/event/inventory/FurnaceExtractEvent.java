// Stand-in for Bukkit's FurnaceExtractEvent.
package org.bukkit.event.inventory;

import org.bukkit.*;

public record FurnaceExtractEvent(Bukkit.Player getPlayer, Material getItemType) {}
