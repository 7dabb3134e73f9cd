// Stand-in for Paper's API.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends InventoryHolder {
    String getName();
    PlayerInventory getInventory();
    ItemStack getItemInHand();
    InventoryView openInventory(Inventory inventory);
    InventoryView getOpenInventory();
}
