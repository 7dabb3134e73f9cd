// Stand-in for a Paper server's item meta: equal when name, lore, enchantments and flags are.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.ItemMeta;

public class StandInMeta implements ItemMeta {
    private String displayName;
    private List<String> lore;
    private final Map<Enchantment, Integer> enchants = new HashMap<>();
    private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);

    public String getDisplayName() { return displayName == null ? "" : displayName; }
    public void setDisplayName(String name) { displayName = name; }
    public void setLore(List<String> lore) { this.lore = lore == null ? null : new ArrayList<>(lore); }
    public void addItemFlags(ItemFlag... itemFlags) { flags.addAll(List.of(itemFlags)); }

    public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
        // ignoreLevelRestriction is ignored here; Bukkit rejects levels outside the enchantment's
        // range unless it is true.
        return !Objects.equals(enchants.put(ench, level), level);
    }

    @Override
    public StandInMeta clone() {
        StandInMeta copy = new StandInMeta();
        copy.displayName = displayName;
        copy.setLore(lore);
        copy.enchants.putAll(enchants);
        copy.flags.addAll(flags);
        return copy;
    }

    private List<Object> parts() { return Arrays.asList(displayName, lore, enchants, flags); }

    @Override
    public boolean equals(Object other) { return other instanceof StandInMeta meta && parts().equals(meta.parts()); }

    @Override
    public int hashCode() { return parts().hashCode(); }

    @Override
    public String toString() {
        return "\"" + getDisplayName() + "\"" + (lore == null ? "" : " " + lore) + (enchants.isEmpty() ? "" : " glowing");
    }
}
