/* Stand-in for SpongeAPI 7, the host's API: a real server brings its own. Only what Tab Changer calls. */
package org.spongepowered.api;

import org.spongepowered.api.event.EventManager;

public class Game {

    private final EventManager eventManager = new EventManager();

    public EventManager getEventManager() {
        return eventManager;
    }
}
