/*
 * A single asynchronous step whose behaviour is chosen by the integer kind fixed at construction.
 * apply casts primary, secondary and the incoming value to whatever types that kind expects, so
 * each caller must pair a kind with matching objects or a ClassCastException follows. Several
 * kinds chain to others: kind 0 wraps its result with kind 1 on the same pair, and kind 4 hands
 * its save future on to SwitchFunction steps. The branches cover blur scoring, collage saving,
 * trash reservation, cleanup and restore, scheduled jobs, and folder loading by sort order.
 */
package unnamed;

import android.graphics.Bitmap;

import j$.time.Instant;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

public final class DispatchingFunction implements AsyncFunction {
   /**
    * The arguments are stored crosswise: the target becomes primary and the store becomes
    * secondary, which is the layout kinds 18 and 19 read.
    */
   public DispatchingFunction(SortingStore sortStore, FolderRequest target, int n) {
        this.kind = n;
        this.secondary = sortStore;
        this.primary = target;
    }

   @Override
   public final ListenableFuture apply(Object obj) throws Exception {
      // Kinds 0 to 19 have their own branches. Any other kind falls to the default blob-set
      // branch.
      switch (this.kind) {
         case 0:
            BlurDetectionProcessor blurDetectionProcessor = (BlurDetectionProcessor) this.primary;
            // The float the detector produces comes back into kind 1 with the same processor and
            // record.
            return Checks.transformAsync(blurDetectionProcessor.detector.detect((Bitmap) obj), new DispatchingFunction(this.primary, this.secondary, 1), blurDetectionProcessor.executor);
         case 1:
            float f = ((Float)obj).floatValue();
            // The score is written with the record's source id, so a record whose sourceId holds
            // nothing cannot be saved.
            return ((RegionDecoderPool)((BlurDetectionProcessor)this.primary).sharpnessStore.delegate).loadByKey(new SharpnessUpdate(f, ((Long)((MediaRecord)this.secondary).sourceId.get()).longValue(), 1));
         case 2:
            return ((MediaLoader)this.primary).loadMedia((MediaItem2)this.secondary, true);
         case 3:
            ClientSnapshotMetadata snapshotterState = (ClientSnapshotMetadata)obj;
            ThumbnailJobParams transferSetup = (ThumbnailJobParams)this.primary;
            // The job runs only if all three gates pass: the retry policy is available, the
            // snapshotter is due, and the secondary job passes. It is due when it has never run
            // (timestamp 0) or when timestamp plus timeout is before now. For example, a timestamp
            // of 1000 with a timeout of 500 is due at 2000, because 1500 < 2000.
            return transferSetup.analyticsLogger.runIfAvailable(JobType.CLIENT_SNAPSHOTTER_JOB, new TaskDispatcher(new Job[]{ThreatDetectorFactory.immediateBoolean(transferSetup.retryPolicy.isAvailable()), ThreatDetectorFactory.immediateBoolean(snapshotterState.timestampMillis == 0L || snapshotterState.timestampMillis + transferSetup.timeoutMillis < Instant.now().toEpochMilli()), (Job)this.secondary}, 0), new JobRunner(this.primary, 2));
         case 4:
            List savedItems = (List)obj;
            // Exactly one saved item is accepted; a null list, an empty list or several items
            // raise the IOException below.
            if(savedItems != null && savedItems.size() == 1) {
               List sourceIds = (List)this.secondary;
               AppComponents appComponents = (AppComponents)this.primary;
               long mediaId = ((MediaItem2)savedItems.get(0)).id;
               ListenableFuture saveFuture;
               if(sourceIds.isEmpty()) {
                  // With no source ids there is nothing to merge, so only the single-item
                  // operation on the new id runs.
                  saveFuture = ((RegionDecoderPool)((RegionDecoderPool)appComponents.secondary).primary).initDb(new MediaUpdateOperation(mediaId, 0));
               } else {
                  ListenableFuture[] updates = new ListenableFuture[2];
                  SqlHelper update = new SqlHelper((int[]) null);
                  // This sets the new row's columns from the MAX of each column over all source
                  // rows, with aw bound to 1.
                  update.appendSql("UPDATE mt SET (aw, aa, ab, ac, ae, af, ad) = ( ");
                  update.appendSql("SELECT ?");
                  update.addLongArg(1L);
                  update.appendSql(", MAX(aa), MAX(ab), MAX(ac), MAX(ae), MAX(af), MAX(ad) FROM mt WHERE a IN ");
                  SqlClauses.appendInClauseValues(update, sourceIds);
                  update.appendSql(")");
                  // The closing parenthesis ends the subquery, so no space is needed before WHERE.
                  update.appendSql("WHERE a = ?");
                  Long boxedMediaId = mediaId;
                  update.addLongArg(boxedMediaId);
                  RegionDecoderPool pool = (RegionDecoderPool)appComponents.secondary;
                  RegionDecoderPool delegatePool = (RegionDecoderPool)pool.primary;
                  updates[0] = delegatePool.initDb(new MediaBatchOperation(update, 2));
                  SqlHelper copy = new SqlHelper((int[]) null);
                  // This copies every ft row of the source ids under the new media id, resetting
                  // j, k and n to 0 and l to 1. OR ROLLBACK makes a constraint conflict roll back
                  // the transaction instead of skipping the row.
                  copy.appendSql("INSERT OR ROLLBACK INTO ft(");
                  copy.appendSql("b, c, d, e, f, g, h, i, j, k, l, m, n");
                  copy.appendSql(") SELECT b, ?");
                  copy.addLongArg(boxedMediaId);
                  copy.appendSql(", d, e, f, g, h, i, 0, 0, 1, m, 0 FROM ft WHERE c IN ");
                  SqlClauses.appendInClauseValues(copy, sourceIds);
                  updates[1] = delegatePool.initDb(new MediaBatchOperation(copy, 0));
                  // Both statements must succeed before ResultCombiner runs; a failure in either
                  // fails saveFuture.
                  saveFuture = Checks.whenAllSucceed(updates).call(new ResultCombiner(1), (Executor)pool.secondary);
               }

               // After saving, kind 6 and then kind 7 steps run on the extra executor, and the
               // second step receives the saved items list.
               return Checks.transform(FutureWrapper.wrap(saveFuture).transform(new SwitchFunction(this.primary, 6), (Executor)appComponents.extra), new SwitchFunction(savedItems, 7), (Executor)appComponents.extra);
            } else {
               throw new IOException("CollageSaver: failed to save image.");
            }
         case 5:
            // This applies the prepared batch of content operations through the asynchronous
            // resolver.
            return ((AsyncContentResolver)((MediaPeer)this.primary).executor).applyBatchAsync((ArrayList)this.secondary);
         case 6:
            MediaPeer mediaPeer;
            mediaPeer = (MediaPeer)this.primary;
            Object trashItems = this.secondary;
            // When the flag is enabled, media rows are loaded by the items' ids, skipping nulls.
            // Otherwise only the MediaStore ids are collected and passed to batch operation 3.
            if (((BuildTypeFlags)mediaPeer.cache).isEnabled()) {
              return Checks.transformAsync(
                  ((ResourceHub) mediaPeer.listenerRegistry)
                      .loadMediaByIds(MediaIdCollector.fromIterableSkipNulls((Iterable) trashItems)),
                  new ThumbnailTask(this.primary, 2),
                  DirectExecutor.INSTANCE);
            }

            // The list is presized to the item count, since each item adds exactly one id.
            List<Long> mediaStoreIds = new ArrayList<>(((List) trashItems).size());
            for (TrashItem item : (List<TrashItem>) trashItems) {
              mediaStoreIds.add(item.mediaStoreId);
            }
            return ((RegionDecoderPool) mediaPeer.dataServices).initDb(new MediaBatchOperation(mediaStoreIds, 3));
         case 7:
            List trashedItems = (List)obj;
            // The total is kept in an AtomicLong because the same counter is handed to the later
            // move and completion tasks. For example, sizes 100 and 250 give 350 reserved bytes.
            AtomicLong byteCount = new AtomicLong(0L);
            for (TrashItem trashedItem : (List<TrashItem>) trashedItems) {
               byteCount.addAndGet(trashedItem.fileSize);
            }

            long totalBytes = byteCount.get();
            // Zero or negative totals are logged and reserve nothing.
            if(totalBytes <= 0L) {
               Logger.logFormatted("TrashDirectory: tried to reserve %s bytes.", totalBytes);
            } else {
               ((TrashRepository)this.primary).quota.reservedBytes.addAndGet(totalBytes);
            }

            TrashRepository trashRepository = (TrashRepository)this.primary;
            FutureWrapper deleteFuture = FutureWrapper.wrap(((RegionDecoderPool)trashRepository.resources.delegate).initDb(new MediaBatchOperation(this.secondary, 5)));
            // Deletion, then a kind 11 SwitchFunction, then the move step run in sequence on the
            // repository executor.
            FutureWrapper moveFuture = deleteFuture.transform(new SwitchFunction(this.primary, 11), trashRepository.executor).transformAsync(new ComposedAsyncFunction(this.primary, trashedItems, byteCount, 2), trashRepository.executor);
            // whenAllComplete lets the final task see moveFuture and the byte count even when the
            // move failed.
            return Checks.whenAllComplete(moveFuture).callAsync(new FolderTask(this.primary, byteCount, moveFuture, 3), trashRepository.executor);
         case 8:
            // Null ids are skipped before the repository processes them.
            return ((TrashRepository)this.primary).resources.processIdsIfAny(MediaIdCollector.fromIterableSkipNulls((Iterable)this.secondary));
         case 9:
            TrashItem trashItem = (TrashItem)obj;
            File trashFile = new File(trashItem.filePath);
            ListeningScheduledExecutorService trashExecutor = ((TrashRepository)this.primary).executor;
            // The file task's exceptions are caught and passed to a handler that holds the trash
            // file, so a failure there becomes whatever that handler returns.
            ListenableFuture restoreFuture = Checks.catchingAsync(FutureWrapper.wrap(Checks.submitAsync(new FolderTask(this.primary, trashFile, trashItem, 2), trashExecutor)), Exception.class, new SwitchFunction(trashFile, 13), trashExecutor);
            // The chain task runs after restoreFuture settles, on either success or failure, and
            // receives that future to inspect.
            return Checks.whenAllComplete(restoreFuture).callAsync(new FutureChainTask(this.primary, this.secondary, (Object)trashItem, (Object)restoreFuture, 2, (byte[]) null), DirectExecutor.INSTANCE);
         case 10:
            TrashCleanupMetadata cleanupState = (TrashCleanupMetadata)obj;
            TrashCleanupJobHost trashCleanup = (TrashCleanupJobHost)this.primary;
            // Cleanup is due when it has never run or when at least retentionMillis has passed.
            // The test uses >=, so with retention 1000 and timestamp 5000 it is already due at
            // 6000.
            return trashCleanup.jobScheduler.runIfAvailable(JobType.TRASH_CLEANUP_JOB, new TaskDispatcher(new Job[]{ThreatDetectorFactory.immediateBoolean(trashCleanup.storage.isAvailable()), (Job)this.secondary, ThreatDetectorFactory.immediateBoolean(cleanupState.timestampMillis == 0L || Instant.now().toEpochMilli() - cleanupState.timestampMillis >= trashCleanup.retentionMillis)}, 0), new MediaJobTask(this.primary, this.secondary, 6));
         case 11:
            boolean shouldClean = (Boolean)obj;
            // Only a true input deletes the batch; false finishes at once with the default holder
            // and touches nothing.
            if(shouldClean) {
               try (TraceScope batchTrace = Checks.beginTrace(30, "Cleanup trash batch")) {
                  RegionDecoderPool trashStore = ((TrashCleanupJobHost)this.primary).trashStore;
                  MessageBuilder idsBuilder = MediaIdList.DEFAULT_INSTANCE.newBuilder();
                  idsBuilder.addAll((Iterable)this.secondary);
                  // The ids go to the store as one MediaIdList message per batch.
                  ListenableFuture batchFuture = trashStore.deleteItem((MediaIdList)idsBuilder.build());
                  batchTrace.attach(batchFuture);
                  return batchFuture;
               }
            } else {
               return Futures.immediateFuture(SchedulerHolder.DEFAULT);
            }
         case 12:
            MediaIdList cleanupIds = (MediaIdList)obj;
            try (TraceScope cleanupTrace = Checks.beginTrace(29, "Cleanup trash")) {
               // With no ids this already-completed future is returned directly.
               ListenableFuture chain = Futures.immediateFuture(SchedulerHolder.DEFAULT);
               // Process the ids in batches of 10, one batch after another.
               for (List batch : (List<List>) Checks.partition(cleanupIds.ids, 10)) {
                  // Each batch waits for the previous one and still runs if it failed. For
                  // example, 25 ids become batches of 10, 10 and 5 run one after another.
                  chain = Checks.whenAllComplete(chain).callAsync(new FolderTask(this.primary, this.secondary, (Object)batch, 4, (byte[]) null), DirectExecutor.INSTANCE);
               }

               cleanupTrace.attach(chain);
               return chain;
            }
         case 13:
            // This looks up which of the given ids already exist in the hub.
            return ((ResourceHub)this.primary).findExistingIds((List)this.secondary);
         case 14:
              List outcomes = (List) obj;
              // Outcomes are matched to restore items by index, so the count must equal
              // the number of restore items.
              Checks.checkArgument(
                      ((List) this.secondary).size() == outcomes.size());

              Object restoreItems = this.secondary;
              List restorable = new ArrayList<>();

              for (int index = 0; index < outcomes.size(); ++index) {
                int ordinal = ((RestoreOutcome) outcomes.get(index)).ordinal();
                // Only items whose outcome ordinal is 0, 3 or 4 are sent to restoreMedia.
                if (ordinal == 0 || ordinal == 3 || ordinal == 4) {
                  restorable.add((SortOptions) ((List) restoreItems).get(index));
                }
              }

              // With nothing to restore, the outcomes are returned unchanged; otherwise the
              // restore result is merged into them on the io executor.
              return restorable.isEmpty()
                      ? Futures.immediateFuture(outcomes)
                      : Checks.transform(
                      ((TrashRestorer) this.primary).mediaStore.restoreMedia(MediaIdCollector.fromIterable(restorable)),
                      new RestoreResultFunction(this.primary, outcomes, 3),
                      ((TrashRestorer) this.primary).ioExecutor);
          case 15:
              List results = (List) obj;
              // The results are carried past the event production and handed, with its output, to
              // a kind 19 SwitchFunction.
              return Checks.transform(
                      ((EventProducer) this.secondary).produce(),
                      new SwitchFunction(results, 19),
                      ((TrashRestorer) this.primary).ioExecutor);
          case 16:
              List savedMedia = (List) obj;
              // An empty save list fails the step; otherwise the original record is deleted and
              // the saved media is passed on.
              return savedMedia.isEmpty()
                      ? Futures.immediateFailedFuture(new IOException("Failed to save media."))
                      : Checks.transform(
                      ((TrashRestorer) this.primary)
                              .blockingExecutor.deleteItem(MediaIdCollector.fromRecord((SortOptions) this.secondary)),
                      new DispatchFunction(savedMedia, 1),
                      DirectExecutor.INSTANCE);
             case 17:
              Map changes = (Map) obj;
              // The change map is written together with the key held in secondary.
              return ((RegionDecoderPool) ((ProgressControls) this.primary).elapsedView)
                      .loadByKey(new MapWriteOperation(this.secondary, changes, 1));
             case 18:
              SortOrder sortOrder = (SortOrder) obj;
              // The folder is loaded with the sort order delivered as input.
              return ((SortingStore) this.secondary).load((FolderRequest) this.primary, sortOrder);
             case 19:
              SortOrder defaultOrder = SortOrder.DEFAULT_FOLDER_SORT_ORDER;
              // The input is ignored and the folder loads with the default folder sort order.
              return ((SortingStore) this.secondary).load((FolderRequest) this.primary, defaultOrder);
            default:
              BlobSet blobs = (BlobSet) obj;
              // A null or empty blob set completes with null without running the job.
              if (blobs != null && !blobs.isEmpty()) {
                return ((Job) this.secondary)
                        .runAsync(
                                new FolderTask(this.primary, blobs, this.secondary, 6),
                                (Executor) ((BatchJobModule) this.primary).executor);
              }

              ListenableFuture emptyResult = Futures.immediateFuture(null);
              return emptyResult;
      }
   }

   public DispatchingFunction(Object obj, Object obj2, int n) {
        this.kind = n;
        this.primary = obj;
        this.secondary = obj2;
    }

   /**
    * Chooses the branch in apply; it is set once in the constructor.
    */
   private final int kind;
   /**
    * What primary and secondary hold depends on kind; each branch casts them to its own types.
    */
   public final Object primary;
   public final Object secondary;
}
