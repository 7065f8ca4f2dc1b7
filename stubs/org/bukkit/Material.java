// Stand-in for Bukkit's Material.
package org.bukkit;

/**
 * Only four materials exist here, unlike Bukkit's Material.
 */
public enum Material {
    AIR, WATER, COBBLESTONE, STONE;

    public boolean isAir() { return this == AIR; }
    public boolean isItem() { return this != WATER; }
}
