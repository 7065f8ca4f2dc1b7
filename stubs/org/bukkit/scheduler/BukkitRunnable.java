// Stand-in for Bukkit's BukkitRunnable: the server runs the task after the event.
package org.bukkit.scheduler;

public abstract class BukkitRunnable implements Runnable {
    /**
     * Plugin and delay are ignored, unlike Bukkit, which waits that many ticks; main runs the task
     * after the extract event.
     */
    public void runTaskLater(Object plugin, long delay) { org.bukkit.Bukkit.tasks.add(this); }
}
