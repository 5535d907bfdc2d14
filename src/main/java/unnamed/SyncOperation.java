/*
 * Runs a sync job through one of four pipelines chosen by kind. The target object is fetched from
 * the provider each time apply runs. Each pipeline waits on the incoming job together with extra
 * checks or suppliers through a TaskDispatcher, then continues on success on a chosen executor.
 * Kind 0 also runs inside a trace scope. Kind 2 skips the chain and writes to the database
 * directly when its container holds no items.
 */
package unnamed;

import android.content.ContentValues;

import j$.util.Optional;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SyncOperation implements SyncTaskHandle {
    private final int kind;
    public final ComponentProvider2 source;

    public SyncOperation(ComponentProvider2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final ListenableFuture apply(Job job) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                ComponentProvider2 provider = this.source;
                if (kind != 2) {
                    MediaQueryHost host = (MediaQueryHost) provider.get();
                    Object snapshot = host.snapshot;
                    TraceTag[] updates = new TraceTag[1];
                    // The same tag goes into the one-element update array and, below, is tied to
                    // the returned future.
                    TraceTag update = updates[0] = SyncTraceTags.selfieDetectionBatch;
                    Optional optional = (Optional) snapshot;
                    MediaUtils.applyFeatureUpdates(optional, updates);
                    ListenableFuture future = EditorHelper.chainOnSuccess(new TaskDispatcher(new Job[]{job, new SupplierAsyncTask(new SupplierSwitch(host, 10))}, 0), new JobRunner(host, 17), DirectExecutor.INSTANCE);
                    MediaUtils.applyFeatureUpdate(optional, update, future);
                    return future;
                }
                ContainerHolder holder = (ContainerHolder) provider.get();
                // With no items, a single ContentValues row is written through initDb instead of
                // chaining the job.
                if (((ItemList) holder.container).items().isEmpty()) {
                    Object database = holder.database;
                    ContentValues values = new ContentValues();
                    values.put("", "_");
                    return ((RegionDecoderPool) ((ResourceHub) database).delegate).initDb(new MultiStatementWriteTask(values, 4));
                }
                // A fresh flag per call, starting false, is shared with the FolderTask that runs
                // after the chain succeeds.
                AtomicBoolean flag = new AtomicBoolean(false);
                return EditorHelper.chainOnSuccess(new TaskDispatcher(new Job[]{job, new SupplierAsyncTask(new SupplierSwitch(holder, 1))}, 0), new FolderTask((Object)holder, (Object)flag, (Object)job, 14, (char[]) null), (Executor) holder.executor);
            } else {
                AppComponents components = (AppComponents) this.source.get();
                AtomicBoolean flag = new AtomicBoolean(false);
                return EditorHelper.chainOnSuccess(new TaskDispatcher(new Job[]{job, new SupplierAsyncTask(new DispatchSupplier(components, 0))}, 0), new FolderTask(components, flag, job, 1), (Executor) components.tertiary);
            }
        } else {
            MediaPeer peer = (MediaPeer) this.source.get();
            TraceScope traceScope = Checks.startTrace(35, "Trash Syncer");
            ListenableFuture future;
            try {
                // The two immediate booleans are true when the TRASH or TRASH_RESTORE flag,
                // respectively, is not held at the moment apply runs.
                future = EditorHelper.chainOnSuccess(new TaskDispatcher(new Job[]{job, EditorHelper.immediateBoolean(!((RegionDecoderPool) peer.mediaQuery).isFlagHeld(WorkerName.TRASH)), EditorHelper.immediateBoolean(!((RegionDecoderPool) peer.mediaQuery).isFlagHeld(WorkerName.TRASH_RESTORE)), new SupplierAsyncTask(new DispatchSupplier(peer, 3))}, 0), new MediaJobTask(peer, job, 10), (Executor) peer.cache);
                traceScope.register(future);
            } catch (Throwable e) {
                try {
                    traceScope.close();
                } catch (Throwable e2) {
                    e.addSuppressed(e2);
                }
                throw e;
            }
            // On the normal path the scope is closed only after the future has been registered
            // with it.
            traceScope.close();
            return future;
        }
    }
}
