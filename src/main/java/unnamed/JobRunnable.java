/*
 * A single Runnable whose kind, fixed at construction, picks the action run on the payload, and
 * the payload's type must match that kind or the cast throws ClassCastException. Several kinds
 * serve as completion listeners: the sync workers attach kinds 0 and 2 to their job futures, and
 * kind 13 attaches kinds 15, 14 and 10 to the futures it builds. The actions reschedule sync jobs,
 * flush audit sinks and metrics, clear caches and then re-announce data services with completed
 * futures, register or unregister media observers, fire trace events and start a one-time media
 * store sync.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

import j$.util.Optional;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class JobRunnable implements Runnable {
    private final int kind;
    public final Object payload;

    public JobRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kinds 0 to 2 follow the sync workers: foreground schedules charging-and-idle plus
            // fallback, BackgroundWorker charging-only plus fallback, and BackgroundSyncWorker
            // charging-and-idle plus charging-only, each with argument 1.
            case 0: {
                SqlHelper config = ((ForegroundSyncWorker) this.payload).queryBuilder;
                config.scheduleChargingAndIdle(1);
                config.scheduleFallback(1);
                return;
            }
            case 1: {
                SqlHelper config = ((BackgroundWorker) this.payload).config;
                config.scheduleChargingOnly(1);
                config.scheduleFallback(1);
                return;
            }
            case 2: {
                SqlHelper config = ((BackgroundSyncWorker) this.payload).queryBuilder;
                config.scheduleChargingAndIdle(1);
                config.scheduleChargingOnly(1);
                return;
            }
            case 3: {
                ((WorkerLauncherHolder) this.payload).launcher.launch(WorkerName.DOGFOOD_JOB_LAUNCHER);
                Logger.info("Finished running jobs in foreground");
                return;
            }
            case 4: {
                // Here the payload is itself a future, handed to Logger.logUnhandled.
                Logger.logUnhandled((ListenableFuture) this.payload);
                return;
            }
            case 5: {
                // The sync lock is released before the media data service is announced with an
                // already completed future, so anything started by runAll no longer finds the lock
                // held by this step.
                SortFoldersModel model = (SortFoldersModel) this.payload;
                ((SyncLock) model.lock).release();
                ContextHolder holder = (ContextHolder) model.contextHolder;
                ListenableFuture done = Futures.immediateFuture((Object) null);
                holder.registerService(done, "MEDIA_DATA_SERVICE_KEY");
                ((ResourceHub) ((ComponentProvider2) model.componentProvider).get()).runAll();
                return;
            }
            case 6: {
                // Flushes the metrics component obtained from the application component that the
                // delegate provides.
                ApplicationComponent app = (ApplicationComponent) ((ComponentProvider2) ((SqlHelper) this.payload).delegate).get();
                ((LazyComponent) app.metrics.get()).flush();
                return;
            }
            case 7: {
                // Flushes pending deletions, then clears both the in-progress and initialized
                // flags before flushing the delete metrics.
                MediaStoreRepository repo = (MediaStoreRepository) this.payload;
                ((AuditSink) repo.deleteHelper).flush();
                ((AtomicBoolean) repo.deletionInProgress).set(false);
                ((AtomicBoolean) repo.initialized).set(false);
                ApplicationComponent app2 = (ApplicationComponent) ((ComponentProvider2) repo.stateStore).get();
                ((LazyComponent) app2.deleteMetrics.get()).flush();
                return;
            }
            case 8: {
                // Flushes the peer's audit sink, then the update metrics.
                MediaPeer peer = (MediaPeer) this.payload;
                ((AuditSink) peer.resolver).flush();
                ApplicationComponent app3 = (ApplicationComponent) ((ComponentProvider2) peer.executor).get();
                ((LazyComponent) app3.updateMetrics.get()).flush();
                return;
            }
            case 9: {
                // The last query is reset to the default request and the cached flow is dropped
                // while holding fr.lock, so other code holding that lock sees both changes
                // together. Clearing the flow factory and re-announcing the device folders service
                // happen after the lock is released.
                FolderRepository fr = (FolderRepository) this.payload;
                synchronized (fr.lock) {
                    FolderRequest key = FolderRequest.defaultInstance;
                    ((FolderRepository) this.payload).lastQuery = key;
                    ((FolderRepository) this.payload).cachedFlow = null;
                }
                fr.flowFactory.clear();
                ListenableFuture done2 = Futures.immediateFuture((Object) null);
                fr.preferences.registerService(done2, "DEVICE_FOLDERS_DATA_SERVICE_KEY");
                ((ResourceHub) fr.settings.get()).runAll();
                return;
            }
            case 10: {
                // Fires the bulk delete trace event only when a listener is configured; with an
                // empty Optional the method simply returns.
                Optional<SyncEventListener> opt = (Optional) ((ContainerHolder) this.payload).callback;
                if (true == opt.isPresent()) {
                    SyncEventListener listener = opt.get();
                    listener.fireEvent(SyncTraceTags.bulkDelete);
                    return;
                }
                break;
            }
            case 11: {
                // Each observer is registered with notifyForDescendants true, so changes under any
                // child Uri also reach it. registered becomes true only after all three
                // registrations return.
                Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                AuditSink au = (AuditSink) this.payload;
                ImageObserver io = au.imageObserver;
                ContentResolver resolver = au.resolver;
                resolver.registerContentObserver(imagesUri, true, io);
                resolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, au.videoObserver);
                resolver.registerContentObserver(MediaStore.Files.getContentUri("external"), true, au.fileObserver);
                au.registered = true;
                return;
            }
            case 12: {
                // Undoes kind 11 for the same three observers and clears the registered flag.
                AuditSink au2 = (AuditSink) this.payload;
                ImageObserver imageObserver2 = au2.imageObserver;
                ContentResolver resolver2 = au2.resolver;
                resolver2.unregisterContentObserver(imageObserver2);
                resolver2.unregisterContentObserver(au2.videoObserver);
                resolver2.unregisterContentObserver(au2.fileObserver);
                au2.registered = false;
                return;
            }
            case 13: {
                // Runs an incremental plus full sync. It loads every _id from the external
                // MediaStore files table and every b value from table amv, both sorted ascending,
                // combines the two lists, and passes the result through the gateway step and two
                // repository steps.
                CategoryNotifier notifier = (CategoryNotifier) this.payload;
                ListenableFuture[] syncFutures = new ListenableFuture[1];
                MediaStoreRepository msRepo = (MediaStoreRepository) ((ComponentProvider2) notifier.database).get();
                Object gateway = msRepo.gateway;
                BackgroundJobController invalidator = (BackgroundJobController) gateway;
                Object scheduler = invalidator.taskScheduler;
                ContainerHolder result = (ContainerHolder) scheduler;
                Optional<SyncEventListener> optResult = (Optional) result.callback;
                // Each markEvent here is matched by a fireEvent of the same tag later: bulkDelete
                // by kind 10 on merged, the MediaStore id load by kind 15 and the local id load by
                // kind 14.
                if (true == optResult.isPresent()) {
                    SyncEventListener listener2 = optResult.get();
                    SyncEventListener.markEvent(SyncTraceTags.bulkDelete);
                }
                AppComponents comps = (AppComponents) result.components;
                Optional<SyncEventListener> optConfig = (Optional) comps.tertiary;
                if (true == optConfig.isPresent()) {
                    SyncEventListener listener3 = optConfig.get();
                    SyncEventListener.markEvent(SyncTraceTags.allMediaStoreMediaStoreIds);
                }
                AsyncContentResolver compRes = (AsyncContentResolver) comps.quinary;
                Uri filesUri = ((MediaStoreQuery) comps.secondary).getFilesUri();
                // The selection "1 = 1" matches every row, so the cursor lists all external file
                // ids; it is mapped on the components' quaternary executor.
                String[] projection = {"_id"};
                ListenableFuture mediaStoreIds = compRes.createQuery(filesUri, projection, "1 = 1", null, "_id ASC")
                        .transform(TraceWrappers.wrapFunction(new CursorFunction(4)), (Executor) comps.quaternary)
                        .finishToFuture();
                JobRunnable onMediaStoreIdsLoaded = new JobRunnable(comps, 15);
                DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                mediaStoreIds.addListener(onMediaStoreIdsLoaded, directExecutor);
                if (true == optConfig.isPresent()) {
                    SyncEventListener listener4 = optConfig.get();
                    SyncEventListener.markEvent(SyncTraceTags.allLocalMediaStoreIds);
                }
                // The local ids come from column b of table amv and are read through the primary
                // pool.
                SqlHelper localIdsQuery = new SqlHelper((int[]) null);
                localIdsQuery.appendSql("SELECT b FROM amv");
                localIdsQuery.appendSql(" ORDER BY b ASC");
                SqlHelper builtQuery = localIdsQuery.toQuery();
                RowMapper rowMapper = new RowMapper(8);
                ListenableFuture localIds = ((RegionDecoderPool) comps.primary).query(builtQuery, rowMapper);
                localIds.addListener(new JobRunnable(comps, 14), directExecutor);
                // CombiningTask runs once both futures are done and is given both of them.
                ListenableFuture merged = Checks.whenBothDone(mediaStoreIds, localIds)
                        .call(new CombiningTask(scheduler, (Object) localIds, (Object) mediaStoreIds, 13, (byte[]) null), directExecutor);
                merged.addListener(new JobRunnable(scheduler, 10), directExecutor);
                // The merged result goes through the gateway's DelegatingAsyncTask, then through
                // the repository's async step and a final transform, both on the repository
                // executor.
                FutureWrapper syncChain = FutureWrapper.of(Checks.chainList(merged, new DelegatingAsyncTask(gateway, 1), directExecutor));
                DispatchFunction2 afterSync = new DispatchFunction2(msRepo, 3);
                Object repoExecutor = msRepo.executor;
                syncFutures[0] = syncChain.transformAsync(afterSync, (Executor) repoExecutor)
                        .transform(new DelegatingAsyncTask(msRepo, 5), (Executor) repoExecutor);
                // The chain's outcome is not returned from run(); a failure reaches
                // Logger.logFailure with this message, and NotifierFunction runs on the notifier's
                // queue.
                Logger.logFailure(Checks.whenAllDone(syncFutures).call(new NotifierFunction(this.payload, 14), (Executor) notifier.queue),
                        "OneTimeForegroundSyncer: Incremental+full sync failed.");
                // When enabled, the category refresh starts at once and does not wait for the sync
                // futures built above.
                if (((AppComponents) notifier.enabledFlag).isEnabled()) {
                    ((CategoryRefresher) ((ComponentProvider2) notifier.listeners).get()).refresh();
                    return;
                }
                return;
            }
            case 14: {
                // Kinds 14, 15 and 16 each fire one trace event on the components' optional
                // listener and do nothing when that Optional is empty.
                AppComponents it = (AppComponents) this.payload;
                Optional<SyncEventListener> optConfig2 = (Optional) it.tertiary;
                if (true == optConfig2.isPresent()) {
                    SyncEventListener listener5 = optConfig2.get();
                    listener5.fireEvent(SyncTraceTags.allLocalMediaStoreIds);
                }
                return;
            }
            case 15: {
                AppComponents it2 = (AppComponents) this.payload;
                Optional<SyncEventListener> optConfig3 = (Optional) it2.tertiary;
                if (true == optConfig3.isPresent()) {
                    SyncEventListener listener6 = optConfig3.get();
                    listener6.fireEvent(SyncTraceTags.allMediaStoreMediaStoreIds);
                }
                return;
            }
            case 16: {
                AppComponents it3 = (AppComponents) this.payload;
                Optional<SyncEventListener> optConfig4 = (Optional) it3.tertiary;
                if (true == optConfig4.isPresent()) {
                    SyncEventListener listener7 = optConfig4.get();
                    listener7.fireEvent(SyncTraceTags.incrementalSyncThreshold);
                }
                return;
            }
            case 17: {
                // Drops the cached special types under their lock, then re-announces the special
                // type data service with a completed future and runs the resource hub's pending
                // actions.
                SpecialTypeState sts = (SpecialTypeState) ((ComponentProvider2) this.payload).get();
                synchronized (sts.lock) {
                    sts.cache = null;
                }
                ContextHolder holder2 = (ContextHolder) sts.contextHolder;
                ListenableFuture done3 = Futures.immediateFuture((Object) null);
                holder2.registerService(done3, "SPECIAL_TYPE_DATA_SERVICE_KEY");
                ((ResourceHub) ((ComponentProvider2) sts.componentProvider).get()).runAll();
                return;
            }
            case 18: {
                ((WarmUpTask) this.payload).warmUp();
                return;
            }
            case 19: {
                MediaLoader ml = (MediaLoader) this.payload;
                EventCoordinator coord = ml.coordinator;
                // The span is closed on both paths; if registering throws, a failure from close is
                // added as suppressed and the original error is rethrown.
                TraceSpan span = coord.startScope("FirstLoadNotifier#notifyFirstItemLoaded", 166);
                try {
                    ContextHolder holder3 = ml.contextHolder;
                    ListenableFuture done4 = Futures.immediateFuture((Object) null);
                    holder3.registerService(done4, "FIRST_LOAD_NOTIFIER_KEY");
                } catch (Throwable th) {
                    try {
                        span.close();
                    } catch (Throwable closeError) {
                        th.addSuppressed(closeError);
                    }
                    throw th;
                }
                span.close();
                return;
            }
            default:
                // A refresh is started only if none is flagged as scheduled. The check and the
                // store of scheduledTask both happen under drs.lock, so other code that
                // synchronizes on that lock never sees them half done. The refresh result is
                // chained into a DelegatingAsyncTask of kind 11 on the scheduler.
                DelayedRefreshScheduler drs = (DelayedRefreshScheduler) this.payload;
                synchronized (drs.lock) {
                    if (!((Boolean) ((DelayedRefreshScheduler) this.payload).refreshScheduled.get()).booleanValue()) {
                        ListenableFuture refreshTaskFuture = Checks.chainList(((DelayedRefreshScheduler) this.payload).refreshTask.refresh(), new DelegatingAsyncTask(this.payload, 11), ((DelayedRefreshScheduler) this.payload).scheduler);
                        ((DelayedRefreshScheduler) this.payload).scheduledTask = refreshTaskFuture;
                    }
                }
        }
    }
}
