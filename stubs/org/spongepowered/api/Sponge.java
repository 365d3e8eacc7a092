/* Stand-in for SpongeAPI 7, the host's API: a real server brings its own. Only what Tab Changer calls. */
package org.spongepowered.api;

public final class Sponge {

    private static Server server;

    public static Server getServer() {
        return server;
    }

    public static void setServer(Server server) {
        Sponge.server = server;
    }
}
