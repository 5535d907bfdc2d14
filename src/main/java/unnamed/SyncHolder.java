package unnamed;

// Queues sync work one run after another (JobRunner2 kind 19): with the flag set, new work waits
// for the given future; otherwise it waits only for the previous run.
public final class SyncHolder {
    // Whether new work waits for a caller's future.
    public static final class Flag {
        private volatile boolean set;

        public boolean isSet() {
            return set;
        }

        public void set(boolean value) {
            set = value;
        }
    }

    public static final class Config {
        public final Flag flag = new Flag();
    }

    public final Object lock = new Object();
    public final Config config = new Config();
    public SyncState state = new SyncState();
    private final AsyncCallable work;
    private final java.util.concurrent.Executor executor;
    private ListenableFuture last = ImmediateVoid.INSTANCE;

    public SyncHolder(AsyncCallable work, java.util.concurrent.Executor executor) {
        this.work = work;
        this.executor = executor;
    }

    // Starts the work after the previous run (callers hold lock).
    public ListenableFuture enqueue(SyncState state, int attempt) {
        return enqueueAfter(state, attempt, ImmediateVoid.INSTANCE);
    }

    // Starts the work after the previous run and the given future (callers hold lock).
    public ListenableFuture enqueueAfter(SyncState state, int attempt, ListenableFuture after) {
        ListenableFuture previous = Futures.whenAllComplete(last, after).callAsync(work, executor);
        last = previous;
        return previous;
    }
}
