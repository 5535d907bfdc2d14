/*
 * Copies or moves a set of media items into a folder and records the outcome. execute notifies the
 * audit sink and waits for a preparation future. It then runs one FileOperationTask per item
 * through FileOperationBatchFunction, maps the list through ErrorMapper and passes it through one
 * or two ResourceHub chains; when that finishes, logResults logs counts per result. The tasks read
 * the flags, the file store and the executors from this object. scanFolder submits a folder task
 * and hands any exception to a callback.
 */
package unnamed;

import j$.util.Optional;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FileOperationManager
{
    public final StreamFactory dataSource;
    public final MediaLoader mediaLoader;
    public final RegionDecoderPool mediaSource;
    public final MediaFileStore fileOperations;
    public final BuildTypeFlags flags;
    public final AuditSink audit;
    public final FlagStore queueSource;
    private final AppComponents appComponents;
    private final ResourceHub resourceHub;
    private final Optional optionalResourceHub;
    /**
     * mainExecutor runs the preparation step, the hub chains, the results listener and the folder
     * task; backgroundExecutor runs each per-item link of the batch.
     */
    public final Executor2 mainExecutor;
    public final Executor2 backgroundExecutor;

    public FileOperationManager(StreamFactory dataSource,
                                MediaLoader mediaLoader,
                                RegionDecoderPool mediaSource,
                                MediaFileStore mediaFileStore,
                                BuildTypeFlags flags,
                                AuditSink audit,
                                FlagStore queueSource,
                                AppComponents appComponents,
                                ResourceHub resourceHub,
                                Optional optionalResourceHub,
                                Executor2 mainExecutor,
                                Executor2 backgroundExecutor)
    {
        this.dataSource = dataSource;
        this.mediaLoader = mediaLoader;
        this.mediaSource = mediaSource;
        this.fileOperations = mediaFileStore;
        this.flags = flags;
        this.audit = audit;
        this.queueSource = queueSource;
        this.appComponents = appComponents;
        this.resourceHub = resourceHub;
        this.optionalResourceHub = optionalResourceHub;
        this.mainExecutor = mainExecutor;
        this.backgroundExecutor = backgroundExecutor;
    }

    /**
     * The caller receives the last chained future, but logging reads the batch result from before
     * ErrorMapper. The counts therefore reflect the per-item results even when a later step fails
     * or changes the value.
     */
    public final ListenableFuture execute(ItemSet mediaItems, String folderPath, boolean allowMove, Runnable onComplete, AtomicBoolean cancelled)
    {
        audit.notifyStarted();
        ListenableFuture prepared = BackupStatusSource.prepare(folderPath, mediaItems, mainExecutor);
        ListenableFuture result = Checks.transformAsync(prepared, new FileOperationBatchFunction(this, mediaItems, folderPath, allowMove, onComplete, cancelled), DirectExecutor.INSTANCE);
        ListenableFuture mapped = Checks.transform(result, new ErrorMapper(17), DirectExecutor.INSTANCE);
        ListenableFuture firstTransform = resourceHub.chain(mapped, mainExecutor);
        boolean isPresent = optionalResourceHub.isPresent();
        // When the optional hub is absent, only the required hub's chain is applied.
        ListenableFuture secondTransform = isPresent ? ((ResourceHub) optionalResourceHub.get()).chain(firstTransform, mainExecutor) : firstTransform;
        // The listener sits on the final future, so logging runs only after every chain step has
        // finished.
        secondTransform.addListener(TraceWrappers.wrap(new LogResultsRunnable(this, result, mediaItems, allowMove)), mainExecutor);
        return secondTransform;
    }

    public final ListenableFuture scanFolder(String folderPath)
    {
        File file = new File(folderPath);
        // FolderTask of kind 8 gets this manager, the File and the path string; any Exception from
        // it goes to a BatchJobCallback of kind 14 with the same File.
        FolderTask task = new FolderTask((Object) this, (Object) file, (Object) folderPath, 8, (byte[]) null);
        ListenableFuture submitted = Checks.submitAsync(task, mainExecutor);
        ListenableFuture handled = Checks.catchingAsync(submitted, Exception.class, new BatchJobCallback(this, file, 14, null), mainExecutor);
        return handled;
    }

    public final void logResults(ListenableFuture results, ItemSet mediaItems, boolean allowMove)
    {
        int completedCount = 0;
        int failedCount = 0;
        int cancelledCount = 0;
        int unknownCount = 0;
        try
        {
            // getDone needs a finished future; execute calls this method only from a listener on a
            // future built from results, so results has already completed.
            Iterator resultIterator = ((List) Futures.getDone(results)).iterator();
            while (resultIterator.hasNext())
            {
                ResultCode resultCode = (ResultCode) resultIterator.next();
                // Codes are one-based: 1 counts as completed, 2 as failed, 3 as cancelled and
                // anything else as unknown. For example, codes [1, 1, 3] give completed 2 and
                // cancelled 1.
                switch (resultCode.code - 1)
                {
                    case 0:
                        ++completedCount;
                        break;
                    case 1:
                        ++failedCount;
                        break;
                    case 2:
                        ++cancelledCount;
                        break;
                    default:
                        ++unknownCount;
                        break;
                }
            }
        }
        catch (ExecutionException e)
        {
            // getDone threw before any counting, so the whole item set goes into a single bucket:
            // all cancelled when the cause is a cancellation, otherwise all failed after the error
            // is logged.
            if (BackupStatusSource.isCancellation(e))
            {
                cancelledCount = mediaItems.size();
            }
            else
            {
                Logger.logError(e, "FileOperationHelper: unexpected failure.");
                failedCount = mediaItems.size();
            }
        }
        catch (CancellationException e)
        {
            // A cancelled results future puts every item under unknown.
            unknownCount = mediaItems.size();
        }
        AppComponents accessor = appComponents;
        // A move (allowMove true) logs under source 137; a copy logs under 136.
        int eventSource = true != allowMove ? 136 : 137;
        MessageBuilder messageBuilder = UserActionEvent.DEFAULT_INSTANCE.createBuilder();
        MessageBuilder copierBuilder = FileOperationCounts.DEFAULT_INSTANCE.createBuilder();
        // Before each field is written, copyOnWrite runs if the builder's instance is not mutable,
        // and the field's presence bit is set with it: 0x1 completed, 0x4 failed, 0x8 cancelled,
        // 0x10 unknown.
        if (!copierBuilder.instance.isMutable())
        {
            copierBuilder.copyOnWrite();
        }
        FileOperationCounts fileCopier = (FileOperationCounts) copierBuilder.instance;
        fileCopier.bitField0 |= 0x1;
        fileCopier.completedCount = completedCount;
        if (!copierBuilder.instance.isMutable())
        {
            copierBuilder.copyOnWrite();
        }
        FileOperationCounts fileCopier2 = (FileOperationCounts) copierBuilder.instance;
        fileCopier2.bitField0 |= 0x4;
        fileCopier2.failedCount = failedCount;
        if (!copierBuilder.instance.isMutable())
        {
            copierBuilder.copyOnWrite();
        }
        FileOperationCounts fileCopier3 = (FileOperationCounts) copierBuilder.instance;
        fileCopier3.bitField0 |= 0x8;
        fileCopier3.cancelledCount = cancelledCount;
        if (!copierBuilder.instance.isMutable())
        {
            copierBuilder.copyOnWrite();
        }
        FileOperationCounts fileCopier4 = (FileOperationCounts) copierBuilder.instance;
        fileCopier4.bitField0 |= 0x10;
        fileCopier4.unknownCount = unknownCount;
        FileOperationCounts builtCopier = (FileOperationCounts) copierBuilder.build();
        if (!messageBuilder.instance.isMutable())
        {
            messageBuilder.copyOnWrite();
        }
        UserActionEvent fileCopierEvent = (UserActionEvent) messageBuilder.instance;
        // Throws NullPointerException if the built counts message were null, before it is
        // attached.
        builtCopier.getClass();
        fileCopierEvent.fileOperationCounts = builtCopier;
        // The counts are attached under presence bit 0x10, and logEvent receives the builder
        // rather than a built event.
        fileCopierEvent.bitField0 |= 0x10;
        accessor.logEvent(eventSource, messageBuilder);
    }
}
