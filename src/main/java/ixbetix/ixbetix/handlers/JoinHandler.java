/*
 * Gives each joining player the settings rocket and keeps their chosen speed applied while they
 * are in a listed world. A one-shot task runs ten ticks after the join, puts the rocket in the
 * last hotbar slot, and starts a task that repeats every tick until the player is offline. That
 * task reads the world list and the player's level from the plugin config, the same key the
 * inventory click handler writes.
 */
package ixbetix.ixbetix.handlers;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

import ixbetix.ixbetix.IxbeTix;

public class JoinHandler implements Listener {
    public JoinHandler(IxbeTix plugin) {
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }


    @EventHandler
    public void onJoin(final PlayerJoinEvent event) {
        BukkitRunnable DelayJobs = new BukkitRunnable() {
            @Override
            public void run() {
                ItemStack item = new ItemStack(Material.FIREWORK_ROCKET, 1);
                ItemMeta meta = item.getItemMeta();

                // Create a list of lore lines
                List<String> lore = new ArrayList<>();

                // Add each line of the description
                lore.add("§7Use this to change your Speed!");
                // Set the lore to the ItemMeta
                meta.setLore(lore);
                meta.setDisplayName("§f§lSpeed Settings");
                meta.addEnchant(Enchantment.LUCK, 1, false);
                meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                item.setItemMeta(meta);
                // Slot 8 is the rightmost hotbar slot; whatever was there is replaced.
                event.getPlayer().getInventory().setItem(8, item);


                // Schedule the inner runnable to run every tick
                new BukkitRunnable() {
                    @Override
                    public void run() {
                        FileConfiguration config = IxbeTix.getPlugin(IxbeTix.class).getConfig();
                        // The first time the list is missing, it is created with world and
                        // world_nether and saved, so later ticks find it.
                        if (config.getList("Settings.World") == null) {
                            List WorldList = new ArrayList<>();
                            WorldList.add("world");
                            WorldList.add("world_nether");
                            config.set("Settings.World", WorldList);
                            IxbeTix.getPlugin(IxbeTix.class).saveConfig();
                        }
                        List GetWorlds = config.getList("Settings.World");
                        assert GetWorlds != null;
                        for (Object GetWorld : GetWorlds) {
                            // The effect is applied only in a world whose name equals a list
                            // entry; elsewhere nothing renews it and it runs out.
                            if (event.getPlayer().getWorld().getName().equals(GetWorld)) {
                                String GetPlayer = "SpeedSettings." + event.getPlayer().getName();
                                // A missing level defaults to 0 in memory only; this task does not
                                // save it.
                                if (config.get(GetPlayer) == null) {
                                    config.set(GetPlayer, 0);
                                }
                                Integer SpeedAmount = (Integer) config.get(GetPlayer);
                                // A 2-tick duration renewed every tick keeps the speed continuous.
                                // The amplifier is the level minus one, so stored level 3 gives
                                // amplifier 2, shown as Speed III.
                                event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 2, SpeedAmount - 1));
                            }
                        }
                        // Ends the repeating task once the player has left, after this tick's
                        // effect step.
                        if (!event.getPlayer().isOnline()) {
                            cancel();
                        }
                    }
                }.runTaskTimer(JavaPlugin.getProvidingPlugin(IxbeTix.class), 0L, 1L);
                // 0L means no initial delay, 1L means the task will be repeated every tick


            }
        };
        DelayJobs.runTaskLater(JavaPlugin.getProvidingPlugin(IxbeTix.class), 10);
    }
}
