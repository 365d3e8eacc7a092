/* Stand-in for SpongeAPI 7, the host's API: a real server brings its own. Only what Tab Changer calls. */
package org.spongepowered.api.plugin;

import java.util.Optional;

/** Reads the plug-in's name and version from its @Plugin annotation. */
public class PluginContainer {

    private final Plugin plugin;

    public PluginContainer(Plugin plugin) {
        this.plugin = plugin;
    }

    public String getName() {
        return plugin.name();
    }

    public Optional<String> getVersion() {
        return plugin.version().isEmpty() ? Optional.empty() : Optional.of(plugin.version());
    }
}
