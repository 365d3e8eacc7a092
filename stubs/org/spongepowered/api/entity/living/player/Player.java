/* Stand-in for SpongeAPI 7, the host's API: a real server brings its own. Only what Tab Changer calls. */
package org.spongepowered.api.entity.living.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.spongepowered.api.entity.living.player.tab.TabList;
import org.spongepowered.api.network.PlayerConnection;
import org.spongepowered.api.world.World;

public class Player {

    private final String name;
    // As an offline-mode server derives it, so a player keeps it across joins.
    private final UUID uniqueId;
    private final PlayerConnection connection;
    private final World world;
    private final TabList tabList = new TabList();

    public Player(String name, int latency, String worldName) {
        this.name = name;
        this.uniqueId = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        this.connection = new PlayerConnection(latency);
        this.world = new World(worldName);
    }

    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public PlayerConnection getConnection() {
        return connection;
    }

    public World getWorld() {
        return world;
    }

    public TabList getTabList() {
        return tabList;
    }
}
