// Stand-in for Paper's API: the plug-in's base, with its config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private static JavaPlugin loaded;
    private File configFile;
    private FileConfiguration config;

    public final void init(File dataFolder) {
        loaded = this;
        dataFolder.mkdirs();
        configFile = new File(dataFolder, "config.yml");
    }

    public void onEnable() {}
    /**
     * A write failure throws here; Bukkit logs it instead.
     */
    public void saveConfig() { io(() -> Files.writeString(configFile.toPath(), getConfig().saveToString())); }

    public FileConfiguration getConfig() {
        if (config == null) {
            config = new FileConfiguration();
            config.loadFromString(configFile.exists() ? io(() -> Files.readString(configFile.toPath())) : "");
        }
        return config;
    }

    public void saveDefaultConfig() {
        if (!configFile.exists()) {
            io(() -> {
                try (InputStream resource = getClass().getResourceAsStream("/config.yml")) {
                    return Files.copy(resource, configFile.toPath());
                }
            });
        }
    }

    private static <T> T io(Callable<T> action) {
        try {
            return action.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // The stand-in loads one plug-in.
    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) { return clazz.cast(loaded); }
    /**
     * The class is ignored here; Bukkit finds the plug-in whose class loader loaded it.
     */
    public static JavaPlugin getProvidingPlugin(Class<?> clazz) { return loaded; }
}
