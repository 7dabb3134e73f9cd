// Stand-in for a Paper server's inventories: a menu, or a player's own 36 slots.
package standin;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandInInventory implements PlayerInventory {
    final String title;
    private final ItemStack[] items;

    public StandInInventory(int size, String title) {
        this.title = title;
        this.items = new ItemStack[size];
    }

    public int getSize() { return items.length; }
    /**
     * Empty slots give an AIR stack here; Bukkit's getItem returns null.
     */
    public ItemStack getItem(int index) { return items[index] == null ? new ItemStack(Material.AIR, 0) : items[index]; }
    public void setItem(int index, ItemStack item) { items[index] = item; }

    String show() {
        String out = "";
        for (int i = 0; i < items.length; i++) {
            out += items[i] == null ? "" : "\n  slot " + i + ": " + items[i];
        }
        return out;
    }
}
