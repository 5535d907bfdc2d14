package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

// The account sync manager: the syncs registered per account and item, the ones running and when
// each last ran. It starts syncs, schedules them after a delay and records their times.
public final class SyncStore {
    private static final String TAG = "SyncManager";

    public final Object lock = new Object();
    public final Map<SyncKey, SyncEntry> registeredSyncs = new HashMap<>();
    public final Map<SyncKey, ListenableFuture> runningSyncs = new HashMap<>();
    public final Map<SyncKey, Long> lastSyncTimes = new ConcurrentHashMap<>();
    public final Map itemSettings;
    public final Executor2 backgroundExecutor;
    public final ListeningScheduledExecutorService target;
    public final ScheduledExecutorService scheduledExecutor;
    public final FutureTracker futureTracker = new FutureTracker();
    // The same tracker under the name the sync steps use.
    public final FutureTracker c = futureTracker;
    public final AccountSyncStorage accountStorage;
    public final SyncStorage e;
    // The delay, in milliseconds, before an inline scheduling runs.
    public final ListenableFuture g;
    private final Set<AccountId> accounts = ConcurrentHashMap.newKeySet();
    private volatile boolean shutDown;

    public SyncStore(ListeningScheduledExecutorService target, Executor2 backgroundExecutor, AccountSyncStorage accountStorage, Map itemSettings, long inlineDelayMillis) {
        this.target = target;
        this.scheduledExecutor = target;
        this.backgroundExecutor = backgroundExecutor;
        this.accountStorage = accountStorage;
        this.e = accountStorage.storage;
        this.itemSettings = itemSettings;
        this.g = Futures.immediateValue(inlineDelayMillis);
    }

    public boolean canSchedule() {
        return !shutDown;
    }

    public void shutDown() {
        shutDown = true;
    }

    public void register(SyncKey key, SyncEntry entry) {
        synchronized (lock) {
            registeredSyncs.put(key, entry);
        }
    }

    public void addAccounts(Set added) {
        accounts.addAll(added);
    }

    // Runs the key's sync once after is done; the run is recorded and leaves runningSyncs at the end.
    public ListenableFuture startSync(ListenableFuture after, SyncKey key) {
        SyncEntry entry;
        synchronized (lock) {
            entry = registeredSyncs.get(key);
        }
        if (entry == null) {
            return ImmediateVoid.VOID;
        }
        ListenableFuture run = Futures.whenAllComplete(after).callAsync(new SyncRunTask(key, entry, 10, null), backgroundExecutor);
        synchronized (lock) {
            runningSyncs.put(key, run);
        }
        run.addListener(() -> {
            synchronized (lock) {
                runningSyncs.remove(key);
            }
            if (!run.isCancelled()) {
                lastSyncTimes.put(key, System.currentTimeMillis());
            }
        }, DirectExecutor.INSTANCE);
        futureTracker.track(run, "SyncManager: sync " + key);
        return run;
    }

    // Starts every registered sync that is not running, after trigger is done.
    public ListenableFuture scheduleSyncs(ListenableFuture trigger) {
        List<ListenableFuture> started = new ArrayList<>();
        List<SyncKey> keys;
        synchronized (lock) {
            keys = new ArrayList<>(registeredSyncs.keySet());
        }
        for (SyncKey key : keys) {
            // Checked and started under one lock, so two schedulings never start the same sync.
            synchronized (lock) {
                if (!runningSyncs.containsKey(key) && canSchedule()) {
                    started.add(startSync(trigger, key));
                }
            }
        }
        return Futures.whenAllComplete(started).call(() -> null, DirectExecutor.INSTANCE);
    }

    // Starts the due syncs once after is done and the delay has passed.
    public ListenableFuture scheduleSync(ListenableFuture after, long delayMillis) {
        ListenableFuture delayed = Futures.scheduleAsync(new AsyncCallable<Object>() {
            @Override
            public ListenableFuture<Object> call() {
                return scheduleSyncs(after);
            }
        }, delayMillis, TimeUnit.MILLISECONDS, scheduledExecutor);
        futureTracker.track(delayed, "SyncManager: scheduled sync");
        return delayed;
    }

    // The inline form of scheduleSync.
    public ListenableFuture g(ListenableFuture after, long delayMillis) {
        return scheduleSync(after, delayMillis);
    }

    // Starts the due syncs once the stored times have been loaded.
    public ListenableFuture h(ListenableFuture loaded) {
        return scheduleSyncs(loaded);
    }

    // Records the sync times in times once done succeeded, in memory and in the storage.
    public ListenableFuture save(ListenableFuture done, Map times) {
        return Futures.transform(done, ignored -> {
            lastSyncTimes.putAll(times);
            e.save(times);
            return null;
        }, backgroundExecutor);
    }

    // Logs a failed inline scheduling.
    public static void access$000(ListenableFuture future) {
        logFailure(future, "SyncManager: inline scheduling failed");
    }

    // Logs a failed sync run.
    public static void access$100(ListenableFuture future) {
        logFailure(future, "SyncManager: sync failed");
    }

    private static void logFailure(ListenableFuture future, String message) {
        if (!future.isDone() || future.isCancelled()) {
            return;
        }
        try {
            future.get();
        } catch (Exception ex) {
            Log.w(TAG, message, ex);
        }
    }
}
