// Stand-in for Paper's API.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.potion.PotionEffect;

public interface Player extends HumanEntity {
    World getWorld();
    boolean addPotionEffect(PotionEffect effect);
    boolean isOnline();
}
