/*
 * Bundles many unrelated asynchronous steps behind one AsyncFunction. a() switches on kind and
 * casts both source and the input to whatever that case needs, so a kind works only with its
 * matching source and input types, and a mismatch fails with a ClassCastException. Some kinds
 * continue by building new instances of this class: kind 1 continues with kind 0 on the same
 * source, kind 14 with kind 15, and kind 16 with kind 17 for each record.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

// Async step whose behavior is selected by kind; source holds the object the step works on.
public final class DelegatingAsyncTask implements AsyncFunction {
    private final int kind;
    public final Object source;

    /**
     * Neither argument is checked. A kind outside 0 to 19 falls through to the default branch,
     * which expects an AppListLoader source.
     */
    public DelegatingAsyncTask(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final ListenableFuture a(Object obj) {
        int i = this.kind;
        int index = 0;
        switch (i) {
            case 0:
                List list = (List) obj;
                // An empty list short-circuits to a future of false without touching the queue;
                // otherwise the whole list is enqueued on the controller's displayManager.
                if (list.isEmpty()) {
                    return Futures.G(false);
                }
                return ((SyncQueue) ((BackgroundJobController) this.source).displayManager).enqueue(list);
            case 1:
                Boolean requested = (Boolean) obj;
                Object controller = this.source;
                MediaLookup mediaLookup = (MediaLookup) ((ComponentProvider2) ((BackgroundJobController) controller).config).get();
                Optional header = (Optional) mediaLookup.grid;
                // Tracing is optional: a span opens only when the Optional recorder is present,
                // and the LOOKUP span is ended further down only in that same case.
                if (true == header.isPresent()) {
                    ((TraceRecorder) header.get()).begin(SyncTraceTags.LOOKUP);
                }
                Object secondary = mediaLookup.header;
                Optional config = (Optional) ((AppComponents) secondary).tertiary;
                if (true == config.isPresent()) {
                    ((TraceRecorder) config.get()).begin(SyncTraceTags.QUERY);
                }
                Object pool = ((AppComponents) secondary).primary;
                SqlHelper sql = new SqlHelper((int[]) null);
                sql.appendSql("SELECT * FROM ");
                sql.appendSql("(SELECT COALESCE(MAX(b), 0) FROM mt WHERE b <= ?)");
                // The bound is Integer.MAX_VALUE written as a decimal string, so the first
                // subquery yields the largest b that fits in an int. COALESCE turns an empty table
                // into 0 for both columns, so the query always returns exactly one row.
                sql.addStringArg(Long.toString(2147483647L));
                sql.appendSql(", ");
                sql.appendSql("(SELECT COALESCE(MAX(k), 0) FROM mt)");
                SqlHelper query = sql.toQuery();
                CursorResultMapper mapper = new CursorResultMapper(9);
                ListenableFuture maxIds = ((RegionDecoderPool) pool).queryOne(query, mapper);
                JobRunnable jobRunnable = new JobRunnable(secondary, 16);
                DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                // jobRunnable is attached as a listener on the raw max-id future before the
                // ThumbnailTask transform is chained onto it; both run on DirectExecutor.
                maxIds.c(jobRunnable, directExecutor);
                ListenableFuture lookup = Checks.transformAsync(maxIds, new ThumbnailTask(mediaLookup, 20), directExecutor);
                BoundCallback callback = new BoundCallback(lookup, 0);
                // Both branches return the same chain: lookup, then kind 0 on the same controller,
                // then MediaCopier with the requested flag. The present-recorder branch only adds
                // the call that ends the LOOKUP span against callback.target.
                if (true != header.isPresent()) {
                    return FutureWrapper.from(lookup).transformAsync(new DelegatingAsyncTask(controller, 0), directExecutor).transform(new MediaCopier(requested, 20), directExecutor);
                }
                ((TraceRecorder) header.get()).endWhenDone(SyncTraceTags.LOOKUP, (ListenableFuture) callback.target);
                return FutureWrapper.from(lookup).transformAsync(new DelegatingAsyncTask(controller, 0), directExecutor).transform(new MediaCopier(requested, 20), directExecutor);
            case 2:
                List items = (List) obj;
                boolean isEmpty = items.isEmpty();
                boolean hasItems = !isEmpty;
                Object syncController = this.source;
                // The span opens before any work. On failure the catch closes it and adds any
                // close error as suppressed to the original; on success it is closed after the
                // sync future has been attached to it.
                ScopedCloser span = Checks.beginSpan(144, "sync");
                ListenableFuture syncFuture;
                try {
                    // An empty list starts emptySyncTask and a non-empty one starts
                    // changedSyncTask; hasItems carries the same choice into the trace tag and
                    // into both completion callbacks.
                    if (!isEmpty) {
                        ((LazyComponent) ((ApplicationComponent) ((ComponentProvider2) ((BackgroundJobController) syncController).lockState).get()).changedSyncTask.get()).start();
                    } else {
                        ((LazyComponent) ((ApplicationComponent) ((ComponentProvider2) ((BackgroundJobController) syncController).lockState).get()).emptySyncTask.get()).start();
                    }
                    Object pendingSync = ((BackgroundJobController) syncController).clock;
                    SyncFlag flag = new SyncFlag(hasItems, 1);
                    if (true == ((Optional) pendingSync).isPresent()) {
                        boolean withChanges = flag.target;
                        ((TraceRecorder) ((Optional) pendingSync).get()).begin(withChanges ? SyncTraceTags.SYNC_CHANGES : SyncTraceTags.SYNC_EMPTY);
                    }
                    ModelHolder builder = (ModelHolder) ((ExecutorScope) ((BackgroundJobController) syncController).jobTypes).a();
                    builder.scope = ((DataHolderFactory) ((BackgroundJobController) syncController).logger).create("MediaStoreSyncer");
                    items.getClass();
                    builder.items = items;
                    CheckHelpers.be(builder.items, List.class);
                    CheckHelpers.be(builder.scope, DataHolder.class);
                    SyncerGraph graph = new SyncerGraph(builder.component, builder.items, builder.scope);
                    // The sync future gets three observers: failure logging, a
                    // SyncCompletionListener on DirectExecutor, and a SyncStatusCallback run on
                    // the status source's primary executor.
                    syncFuture = graph.syncer.sync();
                    Logger.logOnFailure(syncFuture, "Syncer: MediaStore sync failed");
                    syncFuture.c(new SyncCompletionListener(syncController, hasItems, 2), DirectExecutor.INSTANCE);
                    Object statusSource = ((BackgroundJobController) syncController).executor;
                    Checks.addCallback(syncFuture, new SyncStatusCallback((MediaStatusSource) statusSource, hasItems, 1), (Executor) ((MediaStatusSource) statusSource).primary);
                    span.attach(syncFuture);
                } catch (Throwable th) {
                    try {
                        span.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                span.close();
                return syncFuture;
            case 3:
                // Kinds 3 to 6 behave identically: the Boolean input is cast but ignored, and the
                // repository's refresh future is returned.
                Boolean trigger3 = (Boolean) obj;
                return ((MediaStoreRepository) this.source).refresh();
            case 4:
                Boolean trigger4 = (Boolean) obj;
                return ((MediaStoreRepository) this.source).refresh();
            case 5:
                Boolean trigger5 = (Boolean) obj;
                return ((MediaStoreRepository) this.source).refresh();
            case 6:
                Boolean trigger6 = (Boolean) obj;
                return ((MediaStoreRepository) this.source).refresh();
            case 7:
                Void voidInput = (Void) obj;
                CursorResultMapper updateMapper = new CursorResultMapper(11);
                Object task = this.source;
                DirectExecutor directExecutor2 = DirectExecutor.INSTANCE;
                // Runs the store's b operation with mapper kind 11 on DirectExecutor; the Void
                // input carries nothing.
                return ((DataStore) ((ResourceHub) task).delegate).b(updateMapper, directExecutor2);
            case 8:
                Iterable authorities = (Iterable) obj;
                ArrayList futures = new ArrayList();
                for (Object item : authorities) {
                    String authority = (String) item;
                    Uri uri = new Uri.Builder().scheme("content").authority(authority).appendPath("processing").build();
                    String[] projection = Constants2.PROJECTION;
                    Constants2 constants = (Constants2) this.source;
                    futures.add(Checks.catching(constants.contentResolver.createQuery(uri, projection, null, null, null).transform(CallbackFactory.wrap(new ProcessingCursorCallback(authority, 0)), constants.executor).toFuture(), Exception.class, new CursorResultMapper(17), DirectExecutor.INSTANCE));
                }
                return Checks.transform(Futures.C(futures), new CursorResultMapper(16), DirectExecutor.INSTANCE);
            case 9:
                List folders = (BlobSet) obj;
                // No folders gives an empty map right away; otherwise one status load runs per
                // folder, and the combined results go through ResultTransform(1).
                if (folders.isEmpty()) {
                    return Futures.G(EmptyFlagMap.EMPTY);
                }
                ArrayList statusFutures = new ArrayList();
                for (Object folder : folders) {
                    statusFutures.add(((FolderStatusLoader) ((FolderComponents) this.source).statusLoader).load((String) folder));
                }
                return Checks.transform(Futures.C(statusFutures), new ResultTransform(1), DirectExecutor.INSTANCE);
            case 10:
                // The one-up's load (OneUpFragmentDataService) hands over the filter of its set.
                if (obj instanceof MediaFilter) {
                    return ((SortFoldersModel) ((AppComponents) this.source).secondary).loadMedia((MediaFilter) obj);
                }
                // Any input that is not a MediaFilter must be a SortFoldersModel: mode 1 goes to
                // the folder repository's update, and any other mode goes to applySort.
                SortFoldersModel model = (SortFoldersModel) obj;
                int mode = model.mode;
                Object components = this.source;
                if (mode == 1) {
                    return ((FolderRepository) ((AppComponents) components).primary).update(model);
                }
                return ((SortFoldersModel) ((AppComponents) components).secondary).applySort(model);
            case 11:
                Object scheduler = this.source;
                Object lock = ((DelayedRefreshScheduler) scheduler).lock;
                List current = (List) obj;
                // Every check and update of lastRefresh happens under the scheduler's lock, so
                // concurrent calls read and replace the previous list one at a time.
                synchronized (lock) {
                    // While a refresh is already scheduled, the input is dropped: nothing is
                    // diffed, and lastRefresh keeps its old value.
                    if ((Boolean) ((DelayedRefreshScheduler) scheduler).refreshScheduled.get()) {
                        return Futures.G(null);
                    }
                    // lastRefresh.isEmpty() is the Optional check, true only while no list has
                    // been recorded; once set, it stays present even when it holds an empty list.
                    // So the repository is cleared only when an empty list arrives before any list
                    // was recorded.
                    if (current.isEmpty() && ((DelayedRefreshScheduler) scheduler).lastRefresh.isEmpty()) {
                        ((DelayedRefreshScheduler) scheduler).repository.clear();
                        return Futures.G(null);
                    }
                    // The first list recorded seeds lastRefresh with itself, so the diff below
                    // removes nothing and the call only schedules a refresh.
                    if (((DelayedRefreshScheduler) scheduler).lastRefresh.isEmpty()) {
                        ((DelayedRefreshScheduler) scheduler).lastRefresh = Optional.of(current);
                    }
                    // Entries seen last time but missing now have been removed.
                    ArrayList removed = new ArrayList((Collection) ((DelayedRefreshScheduler) scheduler).lastRefresh.get());
                    // removeAll matches by equals. For example, last [a, b, c] and current [b, c]
                    // leave [a], whose id is then deleted. If current is empty, every previously
                    // seen entry is deleted and no refresh is scheduled.
                    removed.removeAll(current);
                    ArrayList removedIds = new ArrayList();
                    for (MediaEntry entry : (List<MediaEntry>) removed) {
                        removedIds.add(Long.valueOf(entry.id));
                    }
                    ((DelayedRefreshScheduler) scheduler).lastRefresh = Optional.of(current);
                    if (!removedIds.isEmpty()) {
                        current.size();
                        ((DelayedRefreshScheduler) scheduler).repository.deleteByIds(removedIds);
                    }
                    if (!current.isEmpty()) {
                        return ((DelayedRefreshScheduler) scheduler).scheduleRefresh(false);
                    }
                    return Futures.G(null);
                }
            case 12:
                Void voidResult = (Void) obj;
                MediaPlayerWrapper player = (MediaPlayerWrapper) this.source;
                // Listeners are told about the new state before prepare() is called, and the step
                // completes with ImmediateFuture.NULL.
                player.state = PlayerState.STATE_INITIALIZED;
                List listeners = BlobSet.copyOf(player.stateListeners);
                int size = listeners.size();
                for (; index < size; index++) {
                    ((PlayerStateListener) listeners.get(index)).onStateChanged(player.state);
                }
                player.prepare();
                return ImmediateFuture.NULL;
            case 13:
                Throwable failure = (Throwable) obj;
                MediaPlayerWrapper failedPlayer = (MediaPlayerWrapper) this.source;
                // The error state goes to every listener in the copied list before the original
                // throwable is handed to Futures.F.
                failedPlayer.state = PlayerState.STATE_ERROR;
                List errorListeners = BlobSet.copyOf(failedPlayer.stateListeners);
                int listenerCount = errorListeners.size();
                for (; index < listenerCount; index++) {
                    ((PlayerStateListener) errorListeners.get(index)).onStateChanged(failedPlayer.state);
                }
                return Futures.F(failure);
            case 14:
                CheckResult result = (CheckResult) obj;
                boolean complete = result.complete;
                Object handle = this.source;
                // A complete result records event 118 and passes through unchanged. Otherwise a
                // CheckerTask runs on the checker's own executor, and its result continues in kind
                // 15 with the same handle.
                if (complete) {
                    ((AppComponents) ((ProviderHandle) handle).components).recordEvent(118);
                    return Futures.G(result);
                }
                UpdateChecker checker = (UpdateChecker) ((ComponentProvider2) ((ProviderHandle) handle).checkerProvider).get();
                return Checks.transformAsync(Checks.submitAsync(new CheckerTask(checker, 3), checker.executor), new DelegatingAsyncTask(handle, 15), DirectExecutor.INSTANCE);
            case 15:
                CheckResult checkResult = (CheckResult) obj;
                // The store's b operation runs with DispatchFunction2 kind 12 bound to the check
                // result, and its output is then mapped by kind 13 with the same result.
                return Checks.transform(((DataStore) ((ProviderHandle) this.source).dataStore).b(new DispatchFunction2(checkResult, 12), DirectExecutor.INSTANCE), new DispatchFunction2(checkResult, 13), DirectExecutor.INSTANCE);
            case 16:
                List records = (List) obj;
                SnapshotStore snapshots = (SnapshotStore) this.source;
                // Records go to QueryUtils.processInBatches with the constant 5 and the store's
                // executor. Each record is handled by kind 17 on the same store, and failures go
                // to SnapshotFailureHandler.
                return QueryUtils.processInBatches(records, new DelegatingAsyncTask(this.source, 17), new SnapshotFailureHandler(snapshots), 5, snapshots.executor);
            case 17:
                Object providerHandle = ((SnapshotStore) this.source).handle;
                Object snapshotSource = ((ProviderHandle) providerHandle).dataStore;
                MediaRecord record = (MediaRecord) obj;
                // For each record: fetch from the handle's dataStore, continue with
                // BatchJobFunction bound to the handle and record, then map the result with
                // DispatchFunction2 kind 14 for that record.
                return FutureWrapper.from(Checks.transformAsync(((SnapshotSource) snapshotSource).fetch(), new BatchJobFunction(providerHandle, record, 15, null), DirectExecutor.INSTANCE)).transform(new DispatchFunction2(record, 14), DirectExecutor.INSTANCE);
            case 18:
                // Items are fetched only when the Integer input is 0; any other value yields a
                // future of null.
                return ((Integer) obj).intValue() == 0 ? ((AppListLoader) ((ComponentProvider2) ((SortFoldersModel) this.source).loaderProvider).get()).fetchItems() : Futures.G(null);
            case 19:
                return ((SortFoldersModel) this.source).refresh();
            default:
                // Stored records are indexed by key and looked up by ComponentName below, so each
                // stored record is matched to a resolved app by its component.
                FlagMap existing = Checks.uniqueIndex((List) obj, new ResultTransform(15));
                AppListLoader appListLoader = (AppListLoader) this.source;
                AppListSnapshot appSnapshot = appListLoader.scanner.scan();
                FlagMap resolved = appSnapshot.resolvedApps;
                FlagMap enabledApps = appSnapshot.enabledApps;
                FlagMap visibleApps = appSnapshot.visibleApps;
                Set enabledKeys = enabledApps.keys();
                Set visibleKeys = visibleApps.keys();
                ArrayList added = new ArrayList();
                ArrayList changed = new ArrayList();
                for (ComponentName componentName : (Iterable<ComponentName>) resolved.keys()) {
                    ResolveInfo resolveInfo = (ResolveInfo) resolved.get(componentName);
                    // A known component is rebuilt from its stored record with the current label,
                    // enabled flag and visible flag, and it is written back only if the rebuilt
                    // record differs by equals.
                    if (existing.containsKey(componentName)) {
                        PendingRecord existingRecord = (PendingRecord) existing.get(componentName);
                        PendingRecordBuilder recordBuilder = new PendingRecordBuilder(existingRecord);
                        recordBuilder.setLabel(resolveInfo.loadLabel(appListLoader.packageManager).toString());
                        recordBuilder.setEnabled(enabledKeys.contains(componentName));
                        recordBuilder.setVisible(visibleKeys.contains(componentName));
                        PendingRecord updatedRecord = recordBuilder.build();
                        if (!existingRecord.equals(updatedRecord)) {
                            changed.add(updatedRecord);
                        }
                    } else {
                        // A new component gets its class and package names, the current label, a
                        // rank looked up in AppListLoader.flags by the fingerprint of its
                        // class-name bytes (0 when absent), a count of 1, and the current flags.
                        PendingRecordBuilder newRecord = PendingRecord.newBuilder();
                        newRecord.setClassName(componentName.getClassName());
                        newRecord.setPackageName(componentName.getPackageName());
                        newRecord.setLabel(resolveInfo.loadLabel(appListLoader.packageManager).toString());
                        String className = componentName.getClassName();
                        int hashingInit = HashingSupport.INIT;
                        newRecord.setRank((Integer) AppListLoader.flags.getOrDefault(Fingerprints.FUNCTION.hashBytes(className.getBytes()).asLong(), 0));
                        newRecord.setCount(1L);
                        newRecord.setEnabled(enabledKeys.contains(componentName));
                        newRecord.setVisible(visibleKeys.contains(componentName));
                        added.add(newRecord.build());
                    }
                }
                List removedClassNames = new ArrayList();
                // Stored components that are no longer resolved are collected by class name for
                // deletion.
                for (ComponentName storedName : (Iterable<ComponentName>) existing.keys()) {
                    if (!resolved.containsKey(storedName)) {
                        removedClassNames.add(storedName.getClassName());
                    }
                }
                if (removedClassNames.isEmpty() && added.isEmpty() && changed.isEmpty()) {
                    return Futures.G(null);
                }
                // All three writes are started before combining, even when one of the lists is
                // empty. The combiner then runs TaskRunnable2 with kind 18 over the database on
                // the loader's executor.
                ListenableFuture[] writes = new ListenableFuture[3];
                SortFoldersModel store = appListLoader.store;
                writes[0] = store.deleteByClassName(removedClassNames);
                writes[1] = store.insertAll(added);
                writes[2] = store.updateAll(changed);
                FutureCombiner combined = Checks.whenAllSucceed(writes);
                ResourceHub database = appListLoader.dataSource;
                return combined.run(new TaskRunnable2(database, 18), appListLoader.executor);
        }
    }
}
