/*
 * Serves the storage-volume list from an in-memory cache and reloads it on the manager's executor.
 * getVolumes wraps the cached list in a snapshot stamped with the current time, or
 * DataSnapshot.EMPTY when nothing is cached, and returns it as an AsyncResult. loadVolumes submits
 * a VolumeListCallable, chains DispatchFunction(this, 17) on its result with Checks.ck, and
 * registers both futures with the manager's tracker.
 */
package unnamed;

import j$.time.Instant;
import j$.util.Optional;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public final class StorageVolumeDataSource implements VolumeDataSource {
    public final StorageVolumeManager manager;
    /**
     * Starts empty. The AtomicReference lets getVolumes read it without a lock.
     */
    public final AtomicReference<Optional<List<FileOperationKey>>> cachedVolumes;

    public StorageVolumeDataSource(StorageVolumeManager manager) {
        this.manager = manager;
        this.cachedVolumes = new AtomicReference<>(Optional.empty());
    }

    @Override
    public final AsyncResult getVolumes() {
        Optional<List<FileOperationKey>> volumes = this.cachedVolumes.get();
        List<FileOperationKey> value;
        ListenableFuture future;
        if (volumes.isPresent()) {
            value = volumes.get();
            // Instant.now() is taken on each call, so the snapshot time is the read time, not the
            // time the list was loaded.
            future = Futures.G(DataSnapshot.createSnapshot(value, Instant.now()));
        } else {
            future = Futures.G(DataSnapshot.EMPTY);
        }
        AsyncResult result = new AsyncResult(future);
        return result;
    }

    @Override
    public final ListenableFuture loadVolumes() {
        // The callable is wrapped by TraceCarryingWrappers.i before submission to the executor.
        Callable callable = TraceCarryingWrappers.i(new VolumeListCallable(this));
        StorageVolumeManager manager = this.manager;
        Executor2 executor = manager.executor;
        ListenableFuture volumesFuture = executor.submit(callable);
        // The follow-up runs on the same executor as the load.
        ListenableFuture cacheFuture = Checks.ck(volumesFuture, new DispatchFunction(this, 17), executor);
        manager.futureTracker.o(volumesFuture, "storage_volume_data_service");
        manager.futureTracker.o(cacheFuture, "storage_volume_data_service");
        // Both the load future and the follow-up future are handed to Futures.D, and its result is
        // what callers receive.
        ListenableFuture combinedFuture = Futures.D(volumesFuture, cacheFuture);
        return combinedFuture;
    }

    @Override
    public final Object getKey() {
        // The same key string tags both futures tracked in loadVolumes.
        return "storage_volume_data_service";
    }
}
