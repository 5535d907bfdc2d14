package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

// One item of a trash restore batch: restores it into its original folder (or the restore folder),
// counts it on the dialog's progress, and gives its RestoreOutcome.
public final class TransferStep implements EventProducer {
    public final TrashRestorer restorer;
    public final SortOptions item;
    public final ProgressDataSource progress;
    public final AtomicBoolean cancelFlag;

    public TransferStep(TrashRestorer restorer, SortOptions item, ProgressDataSource progress, AtomicBoolean cancelFlag, int kind) {
        this.restorer = restorer;
        this.item = item;
        this.progress = progress;
        this.cancelFlag = cancelFlag;
    }

    @Override
    public Object get() {
        return produce();
    }

    @Override
    public ListenableFuture produce() {
        if (cancelFlag.get()) {
            return Futures.immediateFuture(RestoreOutcome.CANCELLED);
        }
        String folder = item.name == null || item.name.isEmpty() ? restorer.getRestoreDirectory() : item.name;
        ListenableFuture restored = restorer.restoreItem(item, folder, cancelFlag);
        ListenableFuture outcome = Futures.transform(restored, (java.util.function.Function) result -> {
            progress.setProgress(progress.getProgress() + 1);
            return RestoreOutcome.SUCCEEDED;
        }, DirectExecutor.INSTANCE);
        return Futures.catching(outcome, Throwable.class, (java.util.function.Function) error -> {
            if (error instanceof CancellationException) {
                return RestoreOutcome.CANCELLED;
            }
            Logger.warn((Throwable) error, "TrashRestorer: failed to restore %s", item.path);
            return BackupStatusSource.isLowStorage((Throwable) error) ? RestoreOutcome.FAILED_LOW_STORAGE : RestoreOutcome.FAILED;
        }, DirectExecutor.INSTANCE);
    }
}
