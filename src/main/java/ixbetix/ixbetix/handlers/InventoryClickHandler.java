/*
 * Guards and drives the speed menu on inventory clicks. Each click rebuilds the reference settings
 * rocket and cancels any click on that rocket or inside a view titled like the menu, so neither
 * can be moved. A click on another item whose name contains the speed prefix stores a level for
 * the clicker in the config, picked from the boots type, and saves it. When that item is a pair of
 * boots, the menu is rebuilt and reopened with the newly chosen tier marked.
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
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import ixbetix.ixbetix.IxbeTix;

public class InventoryClickHandler implements Listener {

    public InventoryClickHandler(IxbeTix plugin) {
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        // The reference rocket must keep the same name, lore, enchantment and flags as the copies
        // built in the join and right-click handlers, or the equality checks below stop matching.
        ItemStack item = new ItemStack(Material.FIREWORK_ROCKET, 1);
        ItemMeta meta = item.getItemMeta();

        // Create a list of lore lines
        List<String> lore = new ArrayList<>();
        // Add each line of the description
        lore.add("§7Use this to change your Speed!");
        // Set the lore to the ItemMeta
        meta.setLore(lore);
        meta.setDisplayName("§f§lSpeed Settings");
        meta.addEnchant(Enchantment.LUCK, 1,false);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        item.setItemMeta(meta);

        ItemStack ClickedItem = event.getCurrentItem();

        // Stays null when the clicked slot is empty, which skips the level logic below.
        ItemMeta PlayersMeta = null;
        if (ClickedItem != null) {
            PlayersMeta = ClickedItem.getItemMeta();
            // ItemMeta equality compares name, lore, enchantments and flags, so only the settings
            // rocket matches, not any item that merely shares its name.
            if (meta.equals(PlayersMeta)) {
                event.setCancelled(true);
            }
        }
        // Every menu opened below carries this exact title, so all clicks in it are cancelled and
        // its panes and boots cannot be taken.
        if (event.getView().getTitle().equals("§f§lSpeed Settings")) {
            event.setCancelled(true);
        }
        if (!(PlayersMeta == null)) {

            if (PlayersMeta.getDisplayName().contains("§f§lSpeed") && !PlayersMeta.equals(meta)) {
                // The level follows the boots material: leather 1, iron 2, golden 3, diamond 4,
                // netherite 5. Any other type keeps 0, which is still written to the config.
                int SpeedAmount = 0;
                boolean IsBoots = false;
                if (event.getCurrentItem().getType().equals(Material.LEATHER_BOOTS)) {
                    SpeedAmount = 1;
                    IsBoots = true;
                } else if (event.getCurrentItem().getType().equals(Material.IRON_BOOTS)) {
                    SpeedAmount = 2;
                    IsBoots = true;
                } else if (event.getCurrentItem().getType().equals(Material.GOLDEN_BOOTS)) {
                    SpeedAmount = 3;
                    IsBoots = true;
                } else if (event.getCurrentItem().getType().equals(Material.DIAMOND_BOOTS)) {
                    SpeedAmount = 4;
                    IsBoots = true;
                } else if (event.getCurrentItem().getType().equals(Material.NETHERITE_BOOTS)) {
                    SpeedAmount = 5;
                    IsBoots = true;
                }

                // Stores the level under SpeedSettings.<player name>, so clicking the golden boots
                // writes 3. The join handler's repeating task reads this key every tick, so the
                // change applies on the next tick.
                FileConfiguration config = IxbeTix.getPlugin(IxbeTix.class).getConfig();
                String GetPlayer = "SpeedSettings." + event.getWhoClicked().getName();
                config.createSection(GetPlayer);
                config.set(GetPlayer, SpeedAmount);
                IxbeTix.getPlugin(IxbeTix.class).saveConfig();
                // Opening a fresh 27-slot view with the menu title replaces the clicked one. The
                // items are then placed through getOpenInventory so they land in that new view.
                if (IsBoots) {
                    Inventory SpeedInv = Bukkit.createInventory(Bukkit.getPlayer(event.getWhoClicked().getName()), 27, "§f§lSpeed Settings");
                    event.getWhoClicked().openInventory(SpeedInv);
                    ItemStack GlassBorder = new ItemStack(Material.GRAY_STAINED_GLASS_PANE, 1);
                    ItemMeta GlassBorderMeta = GlassBorder.getItemMeta();
                    GlassBorderMeta.setDisplayName(" ");
                    GlassBorder.setItemMeta(GlassBorderMeta);
                    // Fills all 27 slots with blank-named gray panes first; the five boots then
                    // overwrite slots 11 to 15.
                    for (int i = 0; i < 27; i++) {

                        event.getWhoClicked().getOpenInventory().setItem(i, GlassBorder);

                    }
                    if (config.get(GetPlayer) == null) {
                        config.set(GetPlayer, 1);
                    }

                    IxbeTix.getPlugin(IxbeTix.class).saveConfig();
                    ItemStack Speed1 = new ItemStack(Material.LEATHER_BOOTS, 1);
                    ItemMeta ItemMeta1 = Speed1.getItemMeta();
                    ItemMeta1.setDisplayName("§f§lSpeed I");
                    // Only the boots whose tier equals the stored level get the hidden enchantment
                    // glow, marking the active choice; with the golden boots clicked, only slot 13
                    // glows.
                    if (SpeedAmount == 1) {
                        ItemMeta1.addEnchant(Enchantment.LUCK, 1, false);
                    }
                    ItemMeta1.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
                    ItemMeta1.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                    Speed1.setItemMeta(ItemMeta1);
                    event.getWhoClicked().getOpenInventory().setItem(11, Speed1);
                    ItemStack Speed2 = new ItemStack(Material.IRON_BOOTS, 1);
                    ItemMeta ItemMeta2 = Speed2.getItemMeta();
                    ItemMeta2.setDisplayName("§f§lSpeed II");
                    if (SpeedAmount == 2) {
                        ItemMeta2.addEnchant(Enchantment.LUCK, 1, false);
                    }
                    ItemMeta2.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
                    ItemMeta2.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                    Speed2.setItemMeta(ItemMeta2);
                    event.getWhoClicked().getOpenInventory().setItem(12, Speed2);
                    ItemStack Speed3 = new ItemStack(Material.GOLDEN_BOOTS, 1);
                    ItemMeta ItemMeta3 = Speed3.getItemMeta();
                    ItemMeta3.setDisplayName("§f§lSpeed III");
                    if (SpeedAmount == 3) {
                        ItemMeta3.addEnchant(Enchantment.LUCK, 1, false);
                    }
                    ItemMeta3.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
                    ItemMeta3.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                    Speed3.setItemMeta(ItemMeta3);
                    event.getWhoClicked().getOpenInventory().setItem(13, Speed3);
                    ItemStack Speed4 = new ItemStack(Material.DIAMOND_BOOTS, 1);
                    ItemMeta ItemMeta4 = Speed4.getItemMeta();
                    ItemMeta4.setDisplayName("§f§lSpeed IV");
                    if (SpeedAmount == 4) {
                        ItemMeta4.addEnchant(Enchantment.LUCK, 1, false);
                    }
                    ItemMeta4.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
                    ItemMeta4.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                    Speed4.setItemMeta(ItemMeta4);
                    event.getWhoClicked().getOpenInventory().setItem(14, Speed4);
                    ItemStack Speed5 = new ItemStack(Material.NETHERITE_BOOTS, 1);
                    ItemMeta ItemMeta5 = Speed5.getItemMeta();
                    ItemMeta5.setDisplayName("§f§lSpeed V");
                    if (SpeedAmount == 5) {
                        ItemMeta5.addEnchant(Enchantment.LUCK, 1, false);
                    }
                    ItemMeta5.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
                    ItemMeta5.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                    Speed5.setItemMeta(ItemMeta5);
                    event.getWhoClicked().getOpenInventory().setItem(15, Speed5);


                }
            }
        }
    }
}
