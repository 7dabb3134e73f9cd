/*
 * Creates the four handler objects when the plugin is enabled, then writes the default config file
 * to disk unless one already exists.
 */
package ixbetix.ixbetix;

import org.bukkit.plugin.java.JavaPlugin;

import ixbetix.ixbetix.handlers.DropHandler;
import ixbetix.ixbetix.handlers.InventoryClickHandler;
import ixbetix.ixbetix.handlers.JoinHandler;
import ixbetix.ixbetix.handlers.RightClickHandler;

public final class IxbeTix extends JavaPlugin {

    @Override
    public void onEnable() {
        new JoinHandler(this);
        new InventoryClickHandler(this); new DropHandler(this);
        new RightClickHandler(this);

        this.saveDefaultConfig();
    }
}
