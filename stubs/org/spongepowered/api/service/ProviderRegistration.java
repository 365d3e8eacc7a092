/* Stand-in for SpongeAPI 7, the host's API: a real server brings its own. Only what Tab Changer calls. */
package org.spongepowered.api.service;

public class ProviderRegistration<T> {

    private final T provider;

    public ProviderRegistration(T provider) {
        this.provider = provider;
    }

    public T getProvider() {
        return provider;
    }
}
