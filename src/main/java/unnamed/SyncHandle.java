package unnamed;

// SyncHandle: the sync handle of one flag package: its commit listener, starting snapshot and options.
public class SyncHandle {
    public final String packageName;
    public final CommitListener listener;
    public final GeneratedMessage initial;
    public final java.util.concurrent.Executor executor;
    public final FlagSyncOptions syncOptions;

    public SyncHandle(String packageName, CommitListener listener, GeneratedMessage initial,
            java.util.concurrent.Executor executor, FlagSyncOptions syncOptions) {
        this.packageName = packageName;
        this.listener = listener;
        this.initial = initial;
        this.executor = executor;
        this.syncOptions = syncOptions;
    }
}
