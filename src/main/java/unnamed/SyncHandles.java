package unnamed;

// SyncHandles: makes the sync handle of a flag package.
public class SyncHandles {
    // The sync handle of one package: its commit listener, starting snapshot and sync options.
    public static SyncHandle create(String packageName, CommitListener listener, GeneratedMessage initial,
            ExtensionRegistryLite registry, java.util.concurrent.Executor executor, Maybe defaults,
            FlagSyncOptions syncOptions) {
        return new SyncHandle(packageName, listener, initial, executor, syncOptions);
    }
}
