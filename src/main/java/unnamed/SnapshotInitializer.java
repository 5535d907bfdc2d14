/*
 * Fetches an initial snapshot when the experiment gate allows it, passing true to fetchSnapshot. A
 * failure is logged and the same future is returned, so callers still see it. When the gate is
 * off, the result is an immediate null future.
 */
package unnamed;

import j$.util.Optional;

public final class SnapshotInitializer implements Registrar {

    public final AsyncContentResolver experimentFlags;
    public final Optional enabledFlag;
    public final SnapshotSource snapshotSource;

    public SnapshotInitializer(AsyncContentResolver experimentFlags, Optional enabledFlag, SnapshotSource snapshotSource) {
        this.experimentFlags = experimentFlags;
        this.enabledFlag = enabledFlag;
        this.snapshotSource = snapshotSource;
    }

    @Override
    public final ListenableFuture initialize() {
        if(!FragmentUtils.isEnabled(experimentFlags, enabledFlag)) {
            return ImmediateFuture.NULL;
        }
        ListenableFuture snapshot = snapshotSource.fetchSnapshot(true);
        SyncLogging.logOnFailure(296, snapshot, "Failed to obtain initial snapshot");
        return snapshot;
    }

}
