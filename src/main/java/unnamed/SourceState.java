package unnamed;

import j$.time.Instant;
import j$.util.Optional;

// What a data source holds now: still loading, or a value (possibly empty) loaded at a time.
public final class SourceState {
    public static final SourceState PENDING = new SourceState(true, Optional.empty(), null);

    public final boolean pending;
    public final Optional value;
    public final Instant loadedAt;

    private SourceState(boolean pending, Optional value, Instant loadedAt) {
        this.pending = pending;
        this.value = value;
        this.loadedAt = loadedAt;
    }

    public static SourceState of(Optional value, Instant loadedAt) {
        return new SourceState(false, value, loadedAt);
    }

    @Override
    public String toString() {
        return pending ? "SourceState{pending}" : "SourceState{" + value + " at " + loadedAt + "}";
    }
}
