package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

// Brings the stored accounts (account id to account info) up to date with the device's accounts
// given: the store then holds exactly those, so the accounts that are gone drop out.
public final class AccountDataProvider implements Function<Object, Object> {
    private final BlobSet accounts;

    public AccountDataProvider(BlobSet accounts) {
        this.accounts = accounts;
    }

    @Override
    public Object apply(Object stored) {
        Map updated = new LinkedHashMap();
        for (Object account : accounts) {
            updated.put(((Map.Entry) account).getKey(), ((Map.Entry) account).getValue());
        }
        return FlagMap.copyOf(updated);
    }
}
