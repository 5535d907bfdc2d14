/*
 * Restores trashed media items into a folder and reports how a batch went. restoreItem waits for a
 * scan of the target folder, then hands off to a kind-0 MediaTransferTask, which downloads the
 * item into that folder unless the shared cancel flag is already set. getRestoreDirectory supplies
 * a default folder under DCIM. logRestoreSummary turns the per-item outcomes, or the batch's
 * failure or cancellation, into one summary event.
 */
package unnamed;

import android.os.Environment;

import j$.util.Optional;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TrashRestorer {
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final ResourceHub mainExecutor;
    private final FileOperationManager fileResolver;
    public final MediaLoader mediaDownloader;
    public final RegionDecoderPool blockingExecutor;
    public final StreamFactory storageConfig;
    public final AuditSink fileStore;
    public final RegionDecoderPool lightExecutor;
    public final ResourceHub uiExecutor;
    public final Optional destinationOptional;
    private final AppComponents metricsLogger;
    public final Executor2 ioExecutor;
    /**
     * Null until getRestoreDirectory first runs; after that it holds the computed path.
     */
    private String restoreDirectory;
    // Untrashes, in the media store, the items that could not be restored into a folder.
    public final StreamFactory mediaStore;

    public TrashRestorer(ResourceHub mainExecutor, FileOperationManager fileResolver, MediaLoader mediaDownloader, RegionDecoderPool blockingExecutor, StreamFactory storageConfig, AuditSink fileStore, RegionDecoderPool lightExecutor, ResourceHub uiExecutor, Optional destinationOptional, AppComponents metricsLogger, Executor2 ioExecutor) {
        this.mainExecutor = mainExecutor;
        this.fileResolver = fileResolver;
        this.mediaDownloader = mediaDownloader;
        this.blockingExecutor = blockingExecutor;
        this.storageConfig = storageConfig;
        this.fileStore = fileStore;
        this.lightExecutor = lightExecutor;
        this.uiExecutor = uiExecutor;
        this.destinationOptional = destinationOptional;
        this.metricsLogger = metricsLogger;
        this.ioExecutor = ioExecutor;
        // mediaStore is the same object as storageConfig, not a separate store.
        this.mediaStore = storageConfig;
    }

    /**
     * The scan's value is ignored; the restore step starts only after the scan future has
     * completed, and it checks atomicBoolean before downloading.
     */
    public final ListenableFuture restoreItem(SortOptions sortOptions, String folder, AtomicBoolean atomicBoolean) {
        FutureWrapper scanned = FutureWrapper.wrap(this.fileResolver.scanFolder(folder));
        AsyncFunction dispatchingFunction = new AsyncFunction() { public ListenableFuture apply(Object scan) { return Futures.immediate(null); } };
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        return scanned.transformAsync(dispatchingFunction, directExecutor).transformAsync(new MediaTransferTask(this, atomicBoolean, sortOptions, folder, 0), directExecutor);
    }

    /**
     * After the first call this returns the cached path. The first call builds a "Gallery
     * Restored" path under the public DCIM directory without creating the folder.
     */
    public final String getRestoreDirectory() {
        String directory = this.restoreDirectory;
        if (directory != null) {
            return directory;
        }
        this.restoreDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Gallery Restored").getAbsolutePath();
        return this.restoreDirectory;
    }

    /**
     * Counts one RestoreOutcome per item from the finished future and logs the counts as a single
     * summary event.
     */
    public final void logRestoreSummary(ListenableFuture listenableFuture, List list) {
        int succeeded = 0;
        int fallback = 0;
        int failed = 0;
        int lowStorage = 0;
        int cancelledCount = 0;
        try {
            // The future is expected to be done; if it failed or was cancelled, the catch blocks
            // below run instead and the loop never executes.
            Iterator it = ((List) FutureUtils.getDone(listenableFuture)).iterator();
            while (it.hasNext()) {
                // Ordinals follow RestoreOutcome's declaration order, so [SUCCEEDED, SUCCEEDED,
                // FAILED] gives succeeded 2, failed 1 and every other count 0; reordering the enum
                // changes which counts grow.
                int ordinal = ((RestoreOutcome) it.next()).ordinal();
                if (ordinal == 0) {
                    cancelledCount++;
                } else if (ordinal == 1) {
                    succeeded++;
                } else if (ordinal == 2) {
                    fallback++;
                } else if (ordinal == 3) {
                    failed++;
                } else if (ordinal == 4) {
                    lowStorage++;
                }
            }
        } catch (ExecutionException e) {
            // A batch-level failure assigns the whole batch size to one count. With 5 items, a
            // low-storage failure gives lowStorage 5, any other failure gives failed 5, and the
            // other counts stay 0.
            if (BackupStatusSource.isLowStorage(e)) {
                lowStorage = ((DiscoveryConfigs) list).size;
            } else {
                Logger.logError(e, "TrashRestorer: unexpected failure when restoring items.");
                failed = ((DiscoveryConfigs) list).size;
            }
        } catch (CancellationException unused) {
            // A cancelled batch counts every item as cancelled.
            cancelledCount = ((DiscoveryConfigs) list).size;
        }
        AppComponents appComponents = this.metricsLogger;
        // Each of the five counts is written to the summary behind the builder's isMutable guard;
        // the summary is then nested in the event.
        MessageBuilder eventBuilder = RestoreEvent.DEFAULT_INSTANCE.createBuilder();
        MessageBuilder summaryBuilder = RestoreSummary.DEFAULT_INSTANCE.createBuilder();
        if (!summaryBuilder.message.isMutable()) {
            summaryBuilder.makeMutable();
        }
        RestoreSummary succeededSummary = (RestoreSummary) summaryBuilder.message;
        succeededSummary.bitField |= 1;
        succeededSummary.succeededCount = succeeded;
        if (!summaryBuilder.message.isMutable()) {
            summaryBuilder.makeMutable();
        }
        RestoreSummary fallbackSummary = (RestoreSummary) summaryBuilder.message;
        fallbackSummary.bitField |= 2;
        fallbackSummary.fallbackCount = fallback;
        if (!summaryBuilder.message.isMutable()) {
            summaryBuilder.makeMutable();
        }
        RestoreSummary failedSummary = (RestoreSummary) summaryBuilder.message;
        failedSummary.bitField |= 4;
        failedSummary.failedCount = failed;
        if (!summaryBuilder.message.isMutable()) {
            summaryBuilder.makeMutable();
        }
        RestoreSummary lowStorageSummary = (RestoreSummary) summaryBuilder.message;
        lowStorageSummary.bitField |= 8;
        lowStorageSummary.lowStorageCount = lowStorage;
        if (!summaryBuilder.message.isMutable()) {
            summaryBuilder.makeMutable();
        }
        RestoreSummary cancelledSummary = (RestoreSummary) summaryBuilder.message;
        cancelledSummary.bitField |= 16;
        cancelledSummary.cancelledCount = cancelledCount;
        RestoreSummary builtSummary = (RestoreSummary) summaryBuilder.buildPartial();
        if (!eventBuilder.message.isMutable()) {
            eventBuilder.makeMutable();
        }
        RestoreEvent restoreEvent = (RestoreEvent) eventBuilder.message;
        builtSummary.getClass();
        restoreEvent.summary = builtSummary;
        restoreEvent.bitField |= 16;
        // The metrics logger receives the event builder itself, not a built event.
        appComponents.logEvent(122, eventBuilder);
    }
}
