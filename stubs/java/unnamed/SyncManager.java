// Stand-in for the sync library's SyncManager: an account's sync scheduler and the stores, syncs and executors it works with.
package unnamed;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

public final class SyncManager {
    public final ScheduledExecutorService scheduler;
    public final Map synclets;
    public final SyncDeduplicator deduplicator;
    public final Optional syncOptions;
    public final FlagStore requestStore;
    public final FlagStore resultStore;
    public final SyncExecutor executor;
    public final ApplicationSyncers applicationSyncers;

    public SyncManager(ScheduledExecutorService scheduler, Map synclets, SyncDeduplicator deduplicator,
            Optional syncOptions, FlagStore requestStore, FlagStore resultStore, SyncExecutor executor,
            ApplicationSyncers applicationSyncers) {
        this.scheduler = scheduler;
        this.synclets = synclets;
        this.deduplicator = deduplicator;
        this.syncOptions = syncOptions;
        this.requestStore = requestStore;
        this.resultStore = resultStore;
        this.executor = executor;
        this.applicationSyncers = applicationSyncers;
    }

    // Runs each of the account's synclets once, as a due sync does; done when all are.
    public ListenableFuture sync(AccountId account) {
        List<ListenableFuture> runs = new ArrayList<>();
        for (Object entry : synclets.entrySet()) {
            Map.Entry synclet = (Map.Entry) entry;
            SyncKey key = new SyncKey(account, AccountInfo.DEFAULT_INSTANCE, new ItemKey((String) synclet.getKey()));
            runs.add(Futures.submitAsync(new AccountWorkCallable(synclet.getValue(), key, 10), executor));
        }
        return Futures.allSettledList(runs);
    }
}
