package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

// Brings the stored accounts (account id to account info) up to date with the accounts given:
// each given entry is added or replaced.
public final class AccountDataProvider implements Function<Object, Object> {
    private final BlobSet accounts;

    public AccountDataProvider(BlobSet accounts) {
        this.accounts = accounts;
    }

    @Override
    public Object apply(Object stored) {
        Map updated = new LinkedHashMap();
        if (stored instanceof Map) {
            updated.putAll((Map) stored);
        }
        for (Object account : accounts) {
            if (account instanceof Map.Entry) {
                updated.put(((Map.Entry) account).getKey(), ((Map.Entry) account).getValue());
            }
        }
        return FlagMap.copyOf(updated);
    }
}
