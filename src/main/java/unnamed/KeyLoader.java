package unnamed;

import java.util.Set;
import java.util.concurrent.Callable;

// Loads the stored last-sync times of the given keys.
public final class KeyLoader implements Callable<Object> {
    private final SyncStorage storage;
    private final Set keys;

    public KeyLoader(SyncStorage storage, Set keys) {
        this.storage = storage;
        this.keys = keys;
    }

    @Override
    public Object call() {
        return storage.load(keys);
    }
}
