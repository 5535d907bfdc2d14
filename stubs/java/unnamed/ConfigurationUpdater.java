// Stand-in for the flag library's configuration updater: refreshes config items once per new value.
package unnamed;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ConfigurationUpdater {
    public final Provider clientProvider;
    // the client that commits a key after its update
    public final ConfigClient i;
    public final Executor executor;
    // value passed on for a missing item
    public final int defaultValue;
    // last item applied per key
    private final Map<String, Object> applied = new ConcurrentHashMap<>();
    private static final Object NONE = new Object();

    public ConfigurationUpdater(Provider clientProvider, ConfigClient i, Executor executor, int defaultValue) {
        this.clientProvider = clientProvider;
        this.i = i;
        this.executor = executor;
        this.defaultValue = defaultValue;
    }

    // True when this item was already applied for the key.
    public boolean shouldSkip(String key, ConfigItem item) {
        Object last = applied.get(key);
        return last != null && Objects.equals(last, item == null ? NONE : item);
    }

    // Refreshes the key's configuration; the item counts as applied once that succeeds.
    public ListenableFuture startUpdate(String key, ConfigItem item) {
        ListenableFuture refresh = ((ConfigClient) clientProvider.get()).refresh(key);
        refresh.addListener(() -> {
            try {
                if (!refresh.isCancelled()) {
                    refresh.get();
                    applied.put(key, item == null ? NONE : item);
                }
            } catch (Exception e) {
                // a failed refresh stays unapplied and is tried again
            }
        }, DirectExecutor.INSTANCE);
        return refresh;
    }
}
