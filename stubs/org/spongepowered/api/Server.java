/* Stand-in for SpongeAPI 7, the host's API: a real server brings its own. Only what Tab Changer calls. */
package org.spongepowered.api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.spongepowered.api.command.source.ConsoleSource;
import org.spongepowered.api.entity.living.player.Player;

public class Server {

    public final List<Player> players = new CopyOnWriteArrayList<>();
    public volatile double ticksPerSecond = 20;
    public volatile int maxPlayers = 20;
    /** Runs the tasks until the server stops. */
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Server scheduler");
        thread.setDaemon(true);
        return thread;
    });

    private final ConsoleSource console;
    private final long startMillis = System.currentTimeMillis();

    public Server(ConsoleSource console) {
        this.console = console;
    }

    public ConsoleSource getConsole() {
        return console;
    }

    public Collection<Player> getOnlinePlayers() {
        return new ArrayList<>(players);
    }

    public double getTicksPerSecond() {
        return ticksPerSecond;
    }

    public int getMaxPlayers() {
        return maxPlayers;
    }

    /** 20 ticks a second since the server started. */
    public int getRunningTimeTicks() {
        return (int) ((System.currentTimeMillis() - startMillis) / 50);
    }
}
