/* Stand-in for SpongeAPI 7, the host's API: a real server brings its own. Only what Tab Changer calls. */
package org.spongepowered.api.network;

public class PlayerConnection {

    public volatile int latency;

    public PlayerConnection(int latency) {
        this.latency = latency;
    }

    public int getLatency() {
        return latency;
    }
}
