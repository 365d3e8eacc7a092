/* Stand-in for SpongeAPI 7, the host's API: a real server brings its own. Only what Tab Changer calls. */
package org.spongepowered.api.service.economy;

import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.spongepowered.api.service.economy.account.UniqueAccount;

/** An in-memory economy: one default currency, an account per player created on first use. */
public class EconomyService {

    private final Currency defaultCurrency = new Currency();
    private final Map<UUID, UniqueAccount> accounts = new ConcurrentHashMap<>();

    public Optional<UniqueAccount> getOrCreateAccount(UUID uuid) {
        return Optional.of(accounts.computeIfAbsent(uuid, id -> new UniqueAccount()));
    }

    public Currency getDefaultCurrency() {
        return defaultCurrency;
    }
}
