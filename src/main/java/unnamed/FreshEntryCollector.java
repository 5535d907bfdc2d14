/*
 * Walks every registered sync under the store's lock and picks those that are not running, may be
 * scheduled, and whose period has passed since their last sync. Each picked sync gets a new
 * PendingFuture placed in runningSyncs, so later passes skip it. It is also added, with its last
 * sync time, to the dueSyncs map, which apply fills and returns. Each item's enabled flag is
 * looked up at most once and memoized in enabledByItem across syncs.
 */
package unnamed;

import j$.time.Instant;

import java.util.Map;

// Collects the registered syncs that are due and not yet running, and marks each of them as running.
public final class FreshEntryCollector implements DataList {
    public final SyncStore syncStore;
    /**
     * Used as the last sync time when neither source has one for a key.
     */
    public final long defaultLastSyncMillis;
    public final long nowMillis;
    /**
     * Memo of item enabled flags, filled on first use and shared by all syncs in one pass.
     */
    public final Map enabledByItem;
    public final Map dueSyncs;

    public FreshEntryCollector(SyncStore syncStore, long defaultLastSyncMillis, long nowMillis, Map enabledByItem,
            Map dueSyncs) {
        this.syncStore = syncStore;
        this.defaultLastSyncMillis = defaultLastSyncMillis;
        this.nowMillis = nowMillis;
        this.enabledByItem = enabledByItem;
        this.dueSyncs = dueSyncs;
    }

    @Override
    public final Object apply(Object obj) {
        SyncStore syncStore = this.syncStore;
        // The input maps sync keys to last sync times in milliseconds, from a source other than
        // the store.
        Map lastSyncByKey = (Map) obj;
        synchronized (syncStore.lock) {
            nextSync:
            for (Object syncItem : syncStore.registeredSyncs.entrySet()) {
                Map.Entry entry = (Map.Entry) syncItem;
                SyncKey syncKey = (SyncKey) entry.getKey();
                // Skip syncs that are already running.
                if (!syncStore.runningSyncs.containsKey(syncKey)) {
                    if (syncStore.canSchedule()) {
                        // Latest known sync time for this key, or -1 if there is none.
                        long reportedMillis = ((Long) lastSyncByKey.getOrDefault(syncKey, Long.valueOf(-1))).longValue();
                        long storedMillis = syncStore.lastSyncTimes.getOrDefault(syncKey, Long.valueOf(-1)).longValue();
                        // The later of the two times wins. For example, reported 1000 and stored
                        // -1 give 1000; with a period of 500 the sync is due from 1500, so a now
                        // of 2000 picks it.
                        long max = Math.max(reportedMillis, storedMillis);
                        // Computed before the default replaces -1, so a sync with no recorded time
                        // reports an absent last sync time.
                        OptionalValue lastSyncTime = max == -1 ? Absent.INSTANCE : OptionalValue.of(Instant.ofEpochMilli(max));
                        if (max == -1) {
                            max = this.defaultLastSyncMillis;
                        }
                        AccountInfo account = ((SyncKey) entry.getKey()).account;
                        SyncMetadata metadata = ((SyncEntry) entry.getValue()).metadata();
                        long periodMillis = metadata.periodMillis;
                        long nextDueMillis = max + periodMillis;
                        long nowMillis = this.nowMillis;
                        if (nextDueMillis <= nowMillis) {
                            // Skip this sync if an item that is due within its window is disabled.
                            for (Object item : ((ItemMap) metadata.items).entrySet()) {
                                Map.Entry entry2 = (Map.Entry) item;
                                ItemState itemState = (ItemState) entry2.getValue();
                                long windowMillis = itemState.windowMillis;
                                // A window of -1 always checks the item. Otherwise, with now 2000,
                                // last 1000, period 500 and window 600, the test is 1000 <= 1100,
                                // so the item is checked; a window of 400 gives 1000 <= 900, so
                                // the item is ignored.
                                if (windowMillis == -1 || nowMillis - max <= windowMillis + periodMillis) {
                                    ItemKey itemKey = (ItemKey) entry2.getKey();
                                    Map enabledByItem = this.enabledByItem;
                                    if (!enabledByItem.containsKey(itemKey)) {
                                        enabledByItem.put(itemKey, Boolean.valueOf(
                                                ((ItemSetting) ((ExecutorScope) syncStore.itemSettings.get(itemKey)).get())
                                                        .isEnabled()));
                                    }
                                    if (!(Boolean) enabledByItem.get(itemKey)) {
                                        // One disabled item skips the whole sync, leaving it out
                                        // of both runningSyncs and dueSyncs.
                                        continue nextSync;
                                    }
                                }
                            }
                            PendingFuture pendingFuture = new PendingFuture();
                            // Marking the key as running here, under the lock, keeps another pass
                            // from picking the same sync.
                            syncStore.runningSyncs.put(syncKey, pendingFuture);
                            this.dueSyncs.put(syncKey, new ConfigPair(pendingFuture, lastSyncTime));
                        }
                    }
                }
            }
        }
        return this.dueSyncs;
    }
}
