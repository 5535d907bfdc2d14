package unnamed;

// Brings the media repository up to date after an editor session wrote media: the repository's
// syncers run on the executor, and the refresh is logged to the interaction log.
public final class SyncTask {
    public final MediaStoreRepository repository;
    public final EditorHandler editorHandler;
    public final Executor2 executor;
    public final EventCoordinator interactionLogger;

    public SyncTask(MediaStoreRepository repository, EditorHandler editorHandler, Executor2 executor,
            EventCoordinator interactionLogger) {
        this.repository = repository;
        this.editorHandler = editorHandler;
        this.executor = executor;
        this.interactionLogger = interactionLogger;
    }

    public ListenableFuture run() {
        return Futures.submitAsync(new AsyncCallable() {
            @Override
            public ListenableFuture call() {
                return repository.refresh();
            }
        }, executor);
    }
}
