/*
 * Packs the arguments of one asynchronous sync-manager step into three Object fields. When call
 * runs, it casts them back according to taskKind to start, schedule, time-limit or reconcile
 * syncs. Each constructor fills the fields in a different layout, so each kind works only with the
 * constructor whose layout its case expects. The reconcile case reads and changes the store's
 * registered and running sync maps under the store's lock.
 */
package unnamed;

import j$.time.Duration;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Asynchronous step of the sync manager; taskKind selects which step runs.
 */
public final class AccountSyncTask implements AsyncCallable {
    /**
     * Chooses the branch of call. Values 0 to 4 each have their own case, and every other value
     * falls to the default, which expects a ScheduledTask owner.
     */
    private final int taskKind;
    public final Object primary;
    public final Object secondary;
    public final Object owner;

    /**
     * Layout read by kind 2: the key goes to primary, the store to secondary and the entry to
     * owner.
     */
    public AccountSyncTask(SyncStore syncStore, SyncKey syncKey, SyncEntry syncEntry, int TaskKind) {
        taskKind = TaskKind;
        secondary = syncStore;
        primary = syncKey;
        owner = syncEntry;
    }

    /**
     * Layout read by kind 0: owner holds the store, primary the future and secondary the key.
     */
    public AccountSyncTask(SyncStore owner, ListenableFuture future, SyncKey item,
                           int TaskKind) {
        taskKind = TaskKind;
        this.owner = owner;
        primary = future;
        secondary = item;
    }

    /**
     * Layout read by kinds 1, 4 and the default; for kind 1, primary must hold a Long, which is
     * passed to scheduleSync.
     */
    public AccountSyncTask(
            Object owner, ListenableFuture future, Object primary,
            int TaskKind) {
        taskKind = TaskKind;
        this.owner = owner;
        this.secondary = future;
        this.primary = primary;
    }

    @Override
    public final ListenableFuture call() throws Exception {
        switch (taskKind) {
            case 0:
                return ((SyncStore) owner).startSync((ListenableFuture) primary, (SyncKey) secondary);

            case 1: {
                long value = (Long) primary;
                return ((SyncStore) owner).scheduleSync((ListenableFuture) secondary, value);
            }

            case 2: {
                // Runs the sync on the store's background executor and maps its result through
                // DispatchFunction3 case 3, which yields null. The whole chain is bounded by the
                // entry's metadata timeoutMillis, timed on the store's scheduled executor.
                SyncRunTask callable = new SyncRunTask(primary, owner, 10, null);
                SyncStore syncStore = (SyncStore) secondary;
                return Futures.withTimeout(
                        TransformFuture.create(Checks.callAsync(callable, syncStore.backgroundExecutor),
                                new DispatchFunction3(3), DirectExecutor.INSTANCE),
                        ((SyncEntry) owner).metadata().timeoutMillis, TimeUnit.MILLISECONDS,
                        syncStore.scheduledExecutor);
            }

            case 3: {
                // Reconcile the account set: add new accounts, cancel and remove the syncs of dropped ones.
                Set set = (Set) Futures.await((Future) secondary);
                Set set2 = (Set) Futures.await((Future) primary);
                Set added = Checks.difference(set, set2);
                Set removed = Checks.difference(set2, set);
                SyncStore syncStore = (SyncStore) owner;
                syncStore.addAccounts(added);
                HashSet<SyncKey> removedKeys = new HashSet<>();
                Object lock = syncStore.lock;
                synchronized (lock) {
                    // Keys are gathered first and removed afterwards, so the keySet is never
                    // changed while it is being iterated.
                    for (SyncKey syncKey : syncStore.registeredSyncs.keySet()) {
                        if (removed.contains(syncKey.accountId)) {
                            removedKeys.add(syncKey);
                        }
                    }
                    synchronized (lock) {
                        for (SyncKey syncKey : removedKeys) {
                            ListenableFuture future = syncStore.runningSyncs.get(syncKey);
                            if (future != null) {
                                // Running syncs of dropped accounts are cancelled without
                                // interrupting them.
                                future.cancel(false);
                            }
                        }
                    }
                    syncStore.registeredSyncs.keySet().removeAll(removedKeys);
                    FutureTracker futureTracker = syncStore.futureTracker;
                    AccountSyncStorage accountStorage = syncStore.accountStorage;
                    // Storage removal runs on the storage executor; the tracker and the failure
                    // logger watch it, and the removed IDs go into the log message.
                    ListenableFuture removal = accountStorage.executor.submit(
                            new IndexedRunnable(accountStorage, removedKeys, 11));
                    futureTracker.track(removal, "SyncManager: removeAccounts");
                    FutureTracker.logOnFailure(321, removal, "Error removing accounts from sync. IDs: %s", removed);
                }
                // With no account change there is nothing to reschedule. Otherwise every sync is
                // rescheduled with an absent option, and the result is mapped to null by
                // DispatchFunction3 case 0.
                if (added.isEmpty() && removed.isEmpty()) {
                    return ImmediateFuture.VOID;
                }
                return Checks.transform(syncStore.scheduleSyncs(Futures.immediate(OptionalValue.absent())),
                        new DispatchFunction3(0), DirectExecutor.INSTANCE);
            }

            case 4: {
                // The future monitor's completion step (SqlHelper): the monitor hears how the
                // monitored call ended.
                SyncCommand command = (SyncCommand) owner;
                return command.monitor.onComplete(command.future, (ListenableFuture) secondary, (ListenableFuture) primary);
            }

            default: {
                ScheduledTask scheduledTask = (ScheduledTask) owner;
                // The task's ready future must finish before the duration is read from secondary,
                // and primary is then handed to the scheduler with that duration.
                Futures.await(scheduledTask.readyFuture);
                Duration duration = (Duration) Futures.await((Future) secondary);
                return scheduledTask.scheduler.schedule((ListenableFuture) primary, duration);
            }
        }
    }
}
