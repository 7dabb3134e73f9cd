// Stand-in for Paper's API.
package org.bukkit.enchantments;

public class Enchantment {
    public static final Enchantment LUCK = new Enchantment();
}
