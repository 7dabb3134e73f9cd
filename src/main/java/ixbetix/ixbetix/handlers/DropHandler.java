/*
 * Keeps the Speed Settings item from being dropped: each drop event rebuilds that item's meta and
 * cancels the event when the dropped stack's meta equals it. Constructing the handler registers
 * it.
 */
package ixbetix.ixbetix.handlers;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import ixbetix.ixbetix.IxbeTix;

public class DropHandler implements Listener {

    public DropHandler(IxbeTix plugin) {
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onDrop(PlayerDropItemEvent event) {
        ItemStack item = new ItemStack(Material.FIREWORK_ROCKET, 1);
        ItemMeta meta = item.getItemMeta();

        List<String> lore = new ArrayList<>();
        lore.add("§7Use this to change your Speed!");
        meta.setLore(lore);
        meta.setDisplayName("§f§lSpeed Settings");
        meta.addEnchant(Enchantment.LUCK, 1, false);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        item.setItemMeta(meta);

        ItemMeta DroppedMeta = event.getItemDrop().getItemStack().getItemMeta();

        if (!(DroppedMeta == null)) {

            // Only the meta is compared, not the material, so another item type with the same
            // name, lore, LUCK enchantment and hidden-enchant flag is kept too.
            if (DroppedMeta.equals(meta)) {
                event.setCancelled(true);
            }
        }
    }
}
