/* Stand-in for SpongeAPI 7, the host's API: a real server brings its own. Only what Tab Changer calls. */
package org.spongepowered.api.event.service;

import org.spongepowered.api.service.ProviderRegistration;

public class ChangeServiceProviderEvent {

    private final Class<?> service;
    private final ProviderRegistration<?> registration;

    public <T> ChangeServiceProviderEvent(Class<T> service, T provider) {
        this.service = service;
        this.registration = new ProviderRegistration<>(provider);
    }

    public Class<?> getService() {
        return service;
    }

    public ProviderRegistration<?> getNewProviderRegistration() {
        return registration;
    }
}
