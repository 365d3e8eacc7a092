/* Stand-in for SpongeAPI 7, the host's API: a real server brings its own. Only what Tab Changer calls. */
package org.spongepowered.api.service.economy.account;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.spongepowered.api.service.economy.Currency;

public class UniqueAccount {

    private final Map<Currency, BigDecimal> balances = new ConcurrentHashMap<>();

    public BigDecimal getBalance(Currency currency) {
        return balances.getOrDefault(currency, BigDecimal.ZERO);
    }

    public void setBalance(Currency currency, BigDecimal amount) {
        balances.put(currency, amount);
    }
}
