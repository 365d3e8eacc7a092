/* Stand-in for SpongeAPI 7, the host's API: a real server brings its own. Only what Tab Changer calls. */
package org.spongepowered.api.scheduler;

import java.util.concurrent.TimeUnit;

import org.spongepowered.api.Sponge;

public class Task {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private Runnable runnable;
        private long intervalTicks;

        public Builder execute(Runnable runnable) {
            this.runnable = runnable;
            return this;
        }

        public Builder intervalTicks(long ticks) {
            this.intervalTicks = ticks;
            return this;
        }

        /** Runs now, then every interval (a tick is 50 ms) until the server stops; no interval runs it once. */
        public Task submit(Object plugin) {
            Runnable logged = () -> {
                try {
                    runnable.run();
                } catch (RuntimeException exc) {
                    exc.printStackTrace();
                }
            };
            if (intervalTicks > 0) {
                Sponge.getServer().scheduler.scheduleAtFixedRate(logged, 0, intervalTicks * 50, TimeUnit.MILLISECONDS);
            } else {
                Sponge.getServer().scheduler.execute(logged);
            }
            return new Task();
        }
    }
}
