package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

// The stored last-sync times of the account syncs, read and written on executor c.
public final class SyncStorage {
    public final Executor c;
    private final Map<Object, Long> lastSyncTimes = new ConcurrentHashMap<>();

    public SyncStorage(Executor executor) {
        this.c = executor;
    }

    // The stored times of the given keys (a key never synced is missing).
    public Map<Object, Long> load(Set keys) {
        Map<Object, Long> found = new java.util.HashMap<>();
        for (Object key : keys) {
            Long time = lastSyncTimes.get(key);
            if (time != null) {
                found.put(key, time);
            }
        }
        return found;
    }

    public void save(Map<Object, Long> times) {
        lastSyncTimes.putAll(times);
    }

    public void remove(Set keys) {
        lastSyncTimes.keySet().removeAll(keys);
    }
}
