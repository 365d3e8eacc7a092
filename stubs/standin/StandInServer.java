/*
 * Stand-in for the Minecraft server that hosts Tab Changer: it loads the plug-in as the server would
 * and gives a console to drive it. A real server does all of this itself.
 */
package standin;

import com.brilanix.tabchanger.TabChanger;
import com.google.inject.Guice;
import com.google.inject.Injector;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.spongepowered.api.Game;
import org.spongepowered.api.Server;
import org.spongepowered.api.Sponge;
import org.spongepowered.api.command.source.ConsoleSource;
import org.spongepowered.api.config.ConfigDir;
import org.spongepowered.api.entity.living.player.Player;
import org.spongepowered.api.event.game.GameReloadEvent;
import org.spongepowered.api.event.game.state.GamePostInitializationEvent;
import org.spongepowered.api.event.game.state.GameStartedServerEvent;
import org.spongepowered.api.event.network.ClientConnectionEvent;
import org.spongepowered.api.event.service.ChangeServiceProviderEvent;
import org.spongepowered.api.plugin.Plugin;
import org.spongepowered.api.plugin.PluginContainer;
import org.spongepowered.api.service.economy.EconomyService;

public class StandInServer {

    private final PrintStream out;
    private final Server server;
    private final Game game = new Game();
    // On a real server another plug-in provides the economy.
    private final EconomyService economy = new EconomyService();

    public StandInServer(Path configDir, PrintStream out) {
        this.out = out;
        server = new Server(new ConsoleSource(out));
        Sponge.setServer(server);
        PluginContainer container = new PluginContainer(TabChanger.class.getAnnotation(Plugin.class));
        Injector injector = Guice.createInjector(binder -> {
            binder.bind(Game.class).toInstance(game);
            binder.bind(PluginContainer.class).toInstance(container);
            // Guice uses this one binding for @ConfigDir with either sharedRoot value, so both get
            // configDir; Sponge gives true the shared config folder and false the plug-in's own
            // folder.
            binder.bind(Path.class).annotatedWith(ConfigDir.class).toInstance(configDir);
        });
        TabChanger plugin = injector.getInstance(TabChanger.class);
        game.getEventManager().registerListeners(plugin, plugin);
        game.getEventManager().post(new GamePostInitializationEvent());
        game.getEventManager().post(new ChangeServiceProviderEvent(EconomyService.class, economy));
        game.getEventManager().post(new GameStartedServerEvent());
    }

    public static void main(String[] args) throws IOException {
        StandInServer standIn = new StandInServer(Paths.get(args.length > 0 ? args[0] : "config/tabchanger").toAbsolutePath(), System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            standIn.command(line);
        }
        standIn.stop();
    }

    public void stop() {
        // Only the scheduler stops here; a real server also posts its stopping events to the
        // listeners.
        server.scheduler.shutdownNow();
    }

    public void command(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            switch (words[0]) {
                case "join":
                    Player player = new Player(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 0, words.length > 3 ? words[3] : "world");
                    server.players.add(player);
                    game.getEventManager().post(new ClientConnectionEvent.Join(player));
                    break;
                case "leave":
                    // Leaving only drops the player from the list here; a real server also posts
                    // ClientConnectionEvent.Disconnect.
                    server.players.remove(player(words[1]));
                    break;
                case "ping":
                    player(words[1]).getConnection().latency = Integer.parseInt(words[2]);
                    break;
                case "tps":
                    server.ticksPerSecond = Double.parseDouble(words[1]);
                    break;
                case "max":
                    server.maxPlayers = Integer.parseInt(words[1]);
                    break;
                case "balance":
                    economy.getOrCreateAccount(player(words[1]).getUniqueId()).get().setBalance(economy.getDefaultCurrency(), new BigDecimal(words[2]));
                    break;
                case "reload":
                    game.getEventManager().post(new GameReloadEvent());
                    break;
                case "tab":
                    for (Player online : server.getOnlinePlayers()) {
                        // One line a player, its line breaks shown as \n.
                        out.println((online.getName() + " header: " + online.getTabList().getHeader() + " footer: " + online.getTabList().getFooter()).replace("\n", "\\n"));
                    }
                    break;
                case "":
                    break;
                default:
                    out.println("Unknown command: " + words[0] + " (join, leave, ping, tps, max, balance, reload, tab, stop)");
            }
        } catch (NumberFormatException exc) {
            out.println("Not a number in: " + line);
        } catch (ArrayIndexOutOfBoundsException exc) {
            out.println("Missing a value in: " + line);
        } catch (IllegalArgumentException exc) {
            out.println(exc.getMessage());
        }
    }

    private Player player(String name) {
        return server.players.stream().filter(player -> player.getName().equals(name)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No player named " + name + " is online."));
    }
}
