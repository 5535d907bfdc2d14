/*
 * Wipes out account storage as a Synclet: b() starts a run on the io executor, and wipeoutAccounts
 * starts the wipe on the lightweight executor, both through a DeferredCallable over this object.
 * AccountSyncer case 2 reads MAX_AGE_MILLIS and calls accountRemover, and case 3 calls
 * wipeoutAccounts.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class AccountWipeoutSynclet implements Synclet {
    public static final String SYNCLET_KEY;
    /**
     * AccountSyncer compares an event's age against this to decide whether to skip the wipeout.
     */
    public static final long MAX_AGE_MILLIS;
    public final ProgressControls accountDataProvider;
    public final AccountRemover accountRemover;
    public final Executor2 ioExecutor;
    private final ContextHolder accountsProvider;
    public final Executor2 lightweightExecutor;
    public final AsyncContentResolver fileStore;
    public final AsyncContentResolver storageProvider;

    static {
        SYNCLET_KEY = "com/google/apps/tiktok/account/storage/WipeoutAccountsSynclet";
        TimeUnit timeUnit = TimeUnit.DAYS;
        // 30 days in milliseconds.
        MAX_AGE_MILLIS = 2592000000L;
    }

    public AccountWipeoutSynclet(AsyncContentResolver fileStore, ProgressControls accountDataProvider, AccountRemover accountRemover, Executor2 ioExecutor, Executor2 lightweightExecutor, AsyncContentResolver storageProvider, ContextHolder accountsProvider) {
        this.fileStore = fileStore;
        this.accountDataProvider = accountDataProvider;
        this.accountRemover = accountRemover;
        this.ioExecutor = ioExecutor;
        this.lightweightExecutor = lightweightExecutor;
        this.storageProvider = storageProvider;
        this.accountsProvider = accountsProvider;
    }

    public final ListenableFuture wipeoutAccounts() {
        // Selector 17 picks the wipe step inside DeferredCallable.
        AsyncCallable callable = Callables.b(new DeferredCallable(this, 17));
        Executor2 executor2 = this.lightweightExecutor;
        return Futures.L(callable, executor2);
    }

    @Override
    public final ListenableFuture b() {
        // Selector 16 picks the synclet run; the result is passed to Futures.h together with
        // Throwable.class and SyncFunction(10) on the same io executor.
        AsyncCallable callable = Callables.b(new DeferredCallable(this, 16));
        Executor2 executor2 = this.ioExecutor;
        return Futures.h(Futures.L(callable, executor2), Throwable.class, Callables.a(new SyncFunction(10)), executor2);
    }
}
