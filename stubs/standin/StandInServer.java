// Stand-in for a Paper server: it loads the plug-in and plays the players.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements PluginManager, BukkitScheduler {
    private static final String USAGE = "usage: join NAME [WORLD] | world NAME WORLD | give NAME SLOT MATERIAL"
            + " | hold|click NAME SLOT | rightclick|drop|quit|show NAME | tick [N] | stop";

    private record Handler(Listener listener, Method method) {}

    private record Task(Runnable runnable, long at, long period) {}

    private final List<Handler> handlers = new ArrayList<>();
    private final List<Task> tasks = new ArrayList<>();
    private final Map<String, StandInPlayer> players = new HashMap<>();
    private long tick;

    // Loads the plug-in from plugin.yml and enables it.
    public StandInServer(File folder) throws ReflectiveOperationException {
        Bukkit.setServer(this);
        Map<String, String> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(new File(folder, "plugins/" + description.get("name")));
        plugin.onEnable();
        System.out.println("Enabled " + description.get("name") + " " + description.get("version"));
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File("."));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            System.out.println(server.command(line));
        }
    }

    // Runs one console command and tells what happened.
    public String command(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            if (words[0].equals("tick")) {
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                    tick();
                }
                return "tick " + tick;
            }
            if (words[0].equals("join")) {
                players.put(words[1], new StandInPlayer(words[1], words.length > 2 ? words[2] : "world"));
            }
            StandInPlayer player = Objects.requireNonNull(players.get(words[1]));
            switch (words[0]) {
                case "join":
                    fire(new PlayerJoinEvent(player));
                    return words[1] + " joined " + player.world;
                case "world":
                    player.world = words[2];
                    return player.show();
                case "give":
                    player.getInventory().setItem(Integer.parseInt(words[2]), new ItemStack(Material.valueOf(words[3]), 1));
                    return player.show();
                case "hold":
                    player.held = Integer.parseInt(words[2]);
                    return player.show();
                case "rightclick":
                    return cancelled(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
                case "click":
                    return cancelled(new InventoryClickEvent(player.getOpenInventory(), Integer.parseInt(words[2])));
                case "drop":
                    ItemStack item = player.getItemInHand();
                    String result = cancelled(new PlayerDropItemEvent(player, () -> item));
                    if (result.equals("not cancelled")) {
                        player.getInventory().setItem(player.held, null);
                    }
                    return result;
                case "quit":
                    player.online = false;
                    return words[1] + " left";
                case "show":
                    return player.show();
            }
        } catch (RuntimeException e) {
            // a mistyped command or an unknown player
        }
        return USAGE;
    }

    private String cancelled(Event event) {
        fire(event);
        return ((Cancellable) event).isCancelled() ? "cancelled" : "not cancelled";
    }

    // Hands the event to every handler whose parameter type it fits.
    private void fire(Event event) {
        for (Handler handler : handlers) {
            // Handlers run in registration order; Bukkit orders them by priority and can skip
            // cancelled events for ignoreCancelled handlers.
            if (handler.method().getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.method().invoke(handler.listener(), event);
                } catch (ReflectiveOperationException e) {
                    System.out.println(event.getClass().getSimpleName() + " failed: " + e.getCause());
                }
            }
        }
    }

    private void tick() {
        tick++;
        for (Task task : List.copyOf(tasks)) {
            if (task.at() <= tick) {
                tasks.remove(task);
                // A period of 0 means run once here, whereas Bukkit's runTaskTimer turns 0 into
                // every tick.
                if (task.period() > 0) {
                    tasks.add(new Task(task.runnable(), tick + task.period(), task.period()));
                }
                task.runnable().run();
            }
        }
        players.values().forEach(StandInPlayer::tick);
    }

    public StandInPlayer getPlayer(String name) { return players.get(name); }

    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public methods, inherited ones included, are scanned; Bukkit also registers the
        // class's own non-public @EventHandler methods.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.add(new Handler(listener, method));
            }
        }
    }

    public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        tasks.add(new Task(task, tick + delay, period));
        // Cancel removes every pending task with this runnable, where Bukkit cancels only this
        // task.
        return () -> tasks.removeIf(later -> later.runnable() == task);
    }

    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) { return runTaskTimer(plugin, task, delay, 0); }
}
