/* Stand-in for SpongeAPI 7, the host's API: a real server brings its own. Only what Tab Changer calls. */
package org.spongepowered.api.event.network;

import org.spongepowered.api.entity.living.player.Player;

public interface ClientConnectionEvent {

    class Join implements ClientConnectionEvent {

        private final Player player;

        public Join(Player player) {
            this.player = player;
        }

        public Player getTargetEntity() {
            return player;
        }
    }
}
