// Stand-in for Paper's API: the meta is copied in and out.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

import standin.StandInMeta;

public class ItemStack {
    private final Material type;
    private ItemMeta meta = new StandInMeta();

    /**
     * The amount is ignored here, unlike Bukkit, which stores it.
     */
    public ItemStack(Material type, int amount) {
        this.type = type;
    }

    public Material getType() { return type; }
    public ItemMeta getItemMeta() { return type == Material.AIR ? null : meta.clone(); }

    public boolean setItemMeta(ItemMeta meta) {
        this.meta = meta == null ? new StandInMeta() : meta.clone();
        return true;
    }

    @Override
    public String toString() { return type + " " + meta; }
}
