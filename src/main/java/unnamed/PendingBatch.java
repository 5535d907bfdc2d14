package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

// Preset items queued before the editing data is ready, with what to run once they are bound.
public final class PendingBatch {
    public final Set items;
    public final Runnable onComplete;

    public PendingBatch(Set items, Runnable onComplete) {
        this.items = new LinkedHashSet(items);
        this.onComplete = onComplete;
    }
}
