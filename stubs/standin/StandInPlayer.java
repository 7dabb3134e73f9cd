// Stand-in for a Paper server's player.
package standin;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class StandInPlayer implements Player {
    private final String name;
    private final StandInInventory inventory = new StandInInventory(36, "Crafting");
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    private StandInInventory menu = new StandInInventory(0, "Crafting");
    private InventoryView view = new InventoryView(menu, inventory, this, "Crafting");
    boolean online = true;
    String world;
    int held;

    StandInPlayer(String name, String world) {
        this.name = name;
        this.world = world;
    }

    public String getName() { return name; }
    public PlayerInventory getInventory() { return inventory; }
    public InventoryView getOpenInventory() { return view; }
    public World getWorld() { return () -> world; }
    public boolean isOnline() { return online; }

    public ItemStack getItemInHand() { return inventory.getItem(held); }

    public InventoryView openInventory(Inventory top) {
        // Only StandInInventory works here; Bukkit's openInventory takes any Inventory.
        menu = (StandInInventory) top;
        return view = new InventoryView(menu, inventory, this, menu.title);
    }

    public boolean addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        return true;
    }

    // Every effect wears off by a tick.
    void tick() {
        effects.values().removeIf(effect -> effect.getDuration() <= 1);
        effects.replaceAll((type, effect) -> new PotionEffect(type, effect.getDuration() - 1, effect.getAmplifier()));
    }

    String show() {
        String out = name + " in " + world + ", holding slot " + held + inventory.show();
        if (menu.getSize() > 0) {
            out += "\nmenu \"" + menu.title + "\"" + menu.show();
        }
        for (PotionEffect effect : effects.values()) {
            out += "\neffect " + effect.getType().getName() + " amplifier " + effect.getAmplifier() + ", " + effect.getDuration() + " ticks left";
        }
        return out;
    }
}
