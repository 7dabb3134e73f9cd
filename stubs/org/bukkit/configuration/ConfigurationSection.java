// Stand-in for Paper's API.
package org.bukkit.configuration;

public interface ConfigurationSection {
}
