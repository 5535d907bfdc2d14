// Stand-in for a WorkManager coordinator: the executor and work store it enqueues with, and the works already there.
package unnamed;

public final class WorkCoordinator {
    // The factory form: the executor and the store, resolved when the coordinator is built.
    public final Object executorProvider;
    public final Object storeProvider;
    public final WorkInfos existingWork;

    public WorkCoordinator(LazyValue executorProvider, LazyValue storeProvider) {
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.existingWork = new WorkInfos(java.util.Collections.emptyList());
    }

    public WorkCoordinator(Executor2 executor, WorkStore store, WorkInfos existingWork) {
        this.executorProvider = executor;
        this.storeProvider = store;
        this.existingWork = existingWork;
    }
}
