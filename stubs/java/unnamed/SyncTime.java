// Stand-in for the sync library's stored sync record: a value replaced atomically, giving back the one it replaced.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SyncTime {
    private final AtomicReference<Object> value;

    public SyncTime(Object initial) {
        this.value = new AtomicReference<>(initial);
    }

    public Object update(Object next) {
        return value.getAndSet(next);
    }
}
