// Stand-in server: loads the plug-in by its plugin.yml and plays console lines against it, printing what happens.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final World world = new World();
    private final Map<String, Player> players = new HashMap<String, Player>();
    private final CommandSender console = m -> world.log("console: " + m);
    private final Map<?, ?> commands;
    private final Plugin plugin;

    public Server() throws Exception {
        Map<?, ?> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        commands = (Map<?, ?>) yml.get("commands");
        Bukkit.setPluginManager(new PluginManager());
        plugin = (Plugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    public Player player(String name) {
        if (!players.containsKey(name)) {
            players.put(name, new Player(name, new Location(world, 0.5, 64, 0.5, 0, 0)));
        }
        return players.get(name);
    }

    public List<String> run(String line) throws Exception {
        world.lines.clear();
        String[] w = line.trim().split("\\s+");
        if (w[0].equals("op")) {
            player(w[1]).setOp(true);
        } else if (w[0].equals("perm")) {
            player(w[1]).grant(w[2]);
        } else if (w[1].startsWith("/")) {
            CommandSender sender = w[0].equals("console") ? console : player(w[0]);
            String label = w[1].substring(1);
            if (commands.containsKey(label)) {
                // Skips the command's plugin.yml permission check and ignores a false result;
                // Bukkit checks the permission first and answers false with the usage text.
                plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(w, 2, w.length));
            } else {
                sender.sendMessage("Unknown command");
            }
        } else {
            Player p = player(w[0]);
            PlayerInteractEvent e = new PlayerInteractEvent(p, w[1].equals("left") ? Action.LEFT_CLICK_AIR : Action.RIGHT_CLICK_AIR, p.getInventory().getItemInHand());
            Bukkit.getPluginManager().callEvent(e);
            if (e.isCancelled()) {
                world.log(p + "'s click is cancelled");
            }
        }
        return new ArrayList<String>(world.lines);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.trim().isEmpty()) {
                server.run(line).forEach(System.out::println);
            }
        }
    }
}
