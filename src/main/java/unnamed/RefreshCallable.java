package unnamed;

import java.util.function.Function;

// ProgressControls.refreshNow's step: records the refresh time (taken when the refresh was asked
// for) as the stored last-refresh time, unless a later one is stored already.
public final class RefreshCallable implements AsyncCallable {
    private final ProgressControls controls;
    private final long refreshedAtMillis;

    public RefreshCallable(ProgressControls controls, long refreshedAtMillis) {
        this.controls = controls;
        this.refreshedAtMillis = refreshedAtMillis;
    }

    // Completes with the stored time after the update.
    @Override
    public ListenableFuture call() {
        Function<Object, Object> stamp = stored -> stored instanceof Long && (Long) stored > refreshedAtMillis ? stored : Long.valueOf(refreshedAtMillis);
        return ((DataStore) controls.controller).update(stamp, (java.util.concurrent.Executor) controls.elapsedView);
    }
}
