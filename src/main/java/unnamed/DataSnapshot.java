package unnamed;

import j$.util.Optional;
import j$.time.Instant;

// A data service's current value and when it was read; EMPTY before anything was loaded.
public final class DataSnapshot {
    public static final DataSnapshot EMPTY = new DataSnapshot(Optional.empty(), Instant.ofEpochMilli(0L));

    public final Optional value;
    public final Instant timestamp;

    private DataSnapshot(Optional value, Instant timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }

    public static DataSnapshot createSnapshot(Object value, Instant timestamp) {
        return new DataSnapshot(Optional.of(value), timestamp);
    }

    public final boolean isEmpty() {
        return !value.isPresent();
    }
}
