/*
 * Adapts one AsyncFunction to many unrelated asynchronous steps. The integer kind picks a branch
 * in apply, which casts the two stored values and the input to the types that branch needs and
 * returns a ListenableFuture. Branches cover per-item media work with failure reporting, batched
 * queries, record reconciliation, a notification backoff decision, server queries, metric sending
 * and snapshot deletion. Kind 9 builds a new instance that hands its leftover records to kind 10,
 * and kind 14 follows a load with kind 13. Fields are never reassigned; shared state lives in the
 * passed objects, such as the key map kind 9 rewrites.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;

import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;

import j$.time.Instant;
import j$.util.Optional;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The meaning of first and second depends entirely on kind; apply casts them without checking, so
 * a mismatched pairing shows up only when apply runs, as a ClassCastException.
 */
public final class BatchJobFunction implements AsyncFunction {
   /**
    * Any value outside 0 to 18 reaches the default branch, which deletes shared snapshot files.
    */
   private final int kind;
   public final Object first;
   public final Object second;

   public BatchJobFunction(Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   // Takes the two values in the opposite order of the constructor above.
   public BatchJobFunction(Object second, Object first, int kind, byte[] marker) {
      // The byte array is never stored or read; it only selects this overload.
      this.kind = kind;
      this.second = second;
      this.first = first;
   }

   @Override
   public final ListenableFuture apply(Object input) {
      switch (this.kind) {
         case 0:
            // The returned future is the same one handed to recordResult, so callers see the
            // detection outcome itself; recordResult gets 149 and a message formatted with the
            // clip's source id.
            ListenableFuture blurFuture = ((AppComponents) this.first).detectBlur((VideoClip) input);
            Object faceId = ((VideoClip) input).sourceId.get();
            MediaUtils.recordResult((AppComponents) this.second, blurFuture, 149, "HorizontalBatchJobGraphModule: face blur detection failed for Face[%d]", (Long)faceId);
            return blurFuture;
         case 1:
            // Same pattern as kind 0, for a media record's thumbnail, reported with 143.
            ListenableFuture thumbFuture = ((ThumbnailFetcher) this.first).loadThumbnail((MediaRecord) input);
            Object mediaId = ((MediaRecord) input).sourceId.get();
            MediaUtils.recordResult((AppComponents) this.second, thumbFuture, 143, "HorizontalBatchJobGraphModule: thumbnailing failed for SystemMedia[%d]", (Long)mediaId);
            return thumbFuture;
         case 2:
            // Same pattern again, for still-image blur detection, reported with 150.
            ListenableFuture imgBlurFuture = ((BlurDetectionProcessor) this.first).detectBlur((MediaRecord) input);
            Object imgMediaId = ((MediaRecord) input).sourceId.get();
            MediaUtils.recordResult((AppComponents) this.second, imgBlurFuture, 150, "HorizontalBatchJobGraphModule: blur detection failed for SystemMedia[%d]", (Long)imgMediaId);
            return imgBlurFuture;
         case 3:
            boolean shouldSkip = (Boolean)input;
            Uri externalFilesUri = MediaStoreUtils.externalFilesUri;
            // A true input resolves to an empty Optional without touching the file; false runs
            // processFileAsync with both flags off and maps its result through ResultMapper2 on a
            // direct executor.
            if (shouldSkip) {
               return Futures.immediateFuture(Optional.empty());
            } else {
               ListenableFuture isDeferredFuture = ((FlagStore) this.first).processFileAsync((File) this.second, false, false);
               ResultMapper2 mapper = new ResultMapper2(12);
               return Checks.transform(isDeferredFuture, mapper, DirectExecutor.INSTANCE);
            }
         case 4:
            boolean skipCheck = (Boolean)input;
            Uri filesUri = MediaStoreUtils.externalFilesUri;
            // A true input resolves at once to SchedulerHolder.DEFAULT; otherwise the document's
            // file goes to a wrapped SubmitTask on the executor held in second.
            if (skipCheck) {
               return Futures.immediateFuture(SchedulerHolder.DEFAULT);
            } else {
               ListenableFuture hashFuture = ((Executor2) this.second)
                  .submit(TaskWrappers.wrap(new SubmitTask(((DocumentRef) this.first).documentFile, 13)));
               return hashFuture;
            }
         case 5:
            return MediaUtils.resolveMediaUri((MediaLoader) this.second, (Uri)this.first);
         case 6:
            // The JobRunner built on second is chained after the save target's load completes.
            return Checks.chain(((SaveTarget) this.first).loader.load()).thenAsync(new JobRunner(this.second, 11), DirectExecutor.INSTANCE);
         case 7:
            List sortValues = ((ItemSet) ((FolderKey) input).extras.sortOrder).asList();
            int sortValueCount = sortValues.size();
            MediaLoader loader = ((FolderRepository) this.second).uriFactory;
            Object sortSpec = this.first;
            // Up to 900 values are answered by one query built from the values and the filter in
            // first, with rows mapped through DispatchFunction.
            if (sortValueCount <= 900) {
               Object sortDatabase = loader.database;
               SqlHelper query = MediaLoader.buildQuery(sortValues, (MediaFilter) sortSpec);
               Object rowMapper = loader.rowMapper;
               DispatchFunction dispatch = new DispatchFunction(rowMapper, 2);
               return ((RegionDecoderPool) sortDatabase).queryOne(query, dispatch);
            } else {
               // Too many values for one query: run them in chained batches of 900.
               ArrayList results = new ArrayList();
               // The chain is seeded with the results list, and every FutureChainTask is given
               // that same list and the loader; e.g. 2000 values give batches of 900, 900 and 200,
               // run as three steps, each starting after the previous one.
               ListenableFuture chained = Futures.immediateFuture(results);
               for (List batch : (List<List>) Checks.partition(sortValues, 900)) {
                  chained = Checks.chain(chained)
                     .thenAsync(new FutureChainTask((Object)loader, (Object)batch, sortSpec, (Object)results, 4, (char[])null), DirectExecutor.INSTANCE);
               }

               return chained;
            }
         case 8:
            // An input equal to the list's size means there is nothing to write and resolves to
            // null; e.g. with three entries an input of 3 skips the write, while any other count
            // passes the whole list to a MultiStatementWriteTask.
            if ((Integer)input == ((List)this.second).size()) {
               return ImmediateFuture.NULL;
            } else {
               MultiStatementWriteTask task = new MultiStatementWriteTask(this.second, 0);
               AppComponents components = (AppComponents)this.first;
               RegionDecoderPool db = (RegionDecoderPool)((SnapshotStore)components.quinary).database;
               return db.initDb(task);
            }
         case 9:
            // The input map from cache key to row id is changed in place. Each record ends in one
            // of three lists: updates for whitelisted records, updates for the rest, or records
            // passed to kind 10 for deletion.
            Map cacheKeys = (Map)input;
            List whitelistedUpdates = new ArrayList();
            List otherUpdates = new ArrayList();
            List remainingRecords = new ArrayList();

            // The label lets a blacklist hit move to the next record without reaching the cache
            // lookup or the final add.
            label120:
            for (Iterator recordIt = ((List)this.second).iterator(); recordIt.hasNext(); ) {
               MediaRecord record = (MediaRecord)recordIt.next();
               AppComponents recordOwner = (AppComponents)this.first;

               KeySet whitelist = (KeySet)recordOwner.tertiary;
               boolean isWhitelisted = false;
               // An empty whitelist treats every record as whitelisted, so the blacklist is then
               // never consulted.
               if (whitelist.keys.size() == 0) {
                  isWhitelisted = true;
               } else {
                  Iterator whitelistIt = whitelist.keys.iterator();
                  while (whitelistIt.hasNext()) {
                     if (record.key.equals((String)whitelistIt.next())) {
                        isWhitelisted = true;
                        break;
                     }
                  }
               }

               // Only records outside the whitelist are checked against the blacklist, and a match
               // sends them straight to the deletion list.
               if (!isWhitelisted) {
                  Iterator blacklistIt = ((KeySet)recordOwner.quaternary).keys.iterator();
                  while (blacklistIt.hasNext()) {
                     if (record.key.equals((String)blacklistIt.next())) {
                        remainingRecords.add(record);
                        continue label120;
                     }
                  }
               }

               // Records without a row id, or whose cache key has no entry, fall through to the
               // deletion list.
               if (record.rowId.isPresent()) {
                  String cacheKey = MediaUtils.buildCacheKey(record.filePath, record.sizeBytes, record.expiresAt);
                  if (cacheKeys.get(cacheKey) != null) {
                     long rowIdValue = (Long)cacheKeys.get(cacheKey);
                     boolean needsInsert;
                     // -2 marks a consumed key; a second record with the same path, size and
                     // expiry logs 131 and is deleted instead of becoming a second update.
                     if (rowIdValue == -2L) {
                        ((AppComponents)recordOwner.primary).logDefault(131);
                        needsInsert = true;
                     } else if (rowIdValue != -1L) {
                        if (isWhitelisted) {
                           SyncRecordBuilder imgSyncRecordBuilder = new SyncRecordBuilder(record);
                           imgSyncRecordBuilder.setRowId(rowIdValue);
                           whitelistedUpdates.add(imgSyncRecordBuilder.build());
                        } else {
                           SyncRecordBuilder vidSyncRecordBuilder = new SyncRecordBuilder(record);
                           vidSyncRecordBuilder.setRowId(rowIdValue);
                           otherUpdates.add(vidSyncRecordBuilder.build());
                        }

                        needsInsert = false;
                     } else {
                        // -1 sends the record to the deletion list.
                        needsInsert = true;
                     }

                     // Mark the key as consumed so later duplicates are not matched again.
                     cacheKeys.put(cacheKey, -2L);
                     if (!needsInsert) {
                        continue;
                     }
                  }
               }

               remainingRecords.add(record);
            }

            Object batchSnapshotStore = ((AppComponents)this.first).quinary;
            // Both update lists are written in one snapshot task, and the deletion step is chained
            // onto that write's future, so deletions start only after the write.
            ReconciliationSnapshotWriteTask snapshot = new ReconciliationSnapshotWriteTask(batchSnapshotStore, whitelistedUpdates, otherUpdates, 0);
            return FutureWrapper.from(((RegionDecoderPool)((SnapshotStore)batchSnapshotStore).database).initDb(snapshot))
               .transformAsync(
                  new BatchJobFunction(this.first, remainingRecords, 10),
                  DirectExecutor.INSTANCE
               );
         case 10:
            // Removes the records collected by kind 9 through the component's secondary store.
            return ((RegionDecoderPool)((AppComponents)this.first).secondary).deleteList((List)this.second);
         case 11:
            return ((RegionDecoderPool)((MediaStoreRepository)this.second).syncTracker).queryByUri((Uri)this.first);
         case 12:
            NotificationState state = (NotificationState)input;
            boolean masterEnabled = state.enabled;
            Object schedulerObject = this.first;
            // Before Android P the system-wide setting is read directly and overrides the stored
            // one; a mismatch is written back to preferences, and a write failure is only logged.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
               NotificationScheduler legacyScheduler = (NotificationScheduler)schedulerObject;
               boolean systemEnabled = legacyScheduler.notificationManager.areNotificationsEnabled();
               if (systemEnabled != masterEnabled) {
                  Logger.logOnFailure(legacyScheduler.preferences.updateFlagPref(systemEnabled), "NotificationBackoff could not update system notification status");
               }

               masterEnabled = systemEnabled;
            }

            Object channelId = this.second;
            boolean channelEnabled = false;
            boolean channelFound = false;
            // From Android P the stored per-channel state is searched; before P channelFound stays
            // false, so the system channel is always consulted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
               Iterator channelIt = state.channelSettings.iterator();
               while (channelIt.hasNext()) {
                  NotificationChannelState channelState = (NotificationChannelState)channelIt.next();
                  if (channelState.channelId.equals(channelId)) {
                     channelEnabled = channelState.enabled;
                     channelFound = true;
                     break;
                  }
               }
            }

            // No stored state for the channel: ask the system and record the answer.
            if (!channelFound) {
               NotificationScheduler channelScheduler = (NotificationScheduler)schedulerObject;
               NotificationManager manager = channelScheduler.notificationManager;
               String channelName = (String)channelId;
               // Importance above 0 counts as enabled, since 0 is
               // NotificationManager.IMPORTANCE_NONE, a blocked channel.
               if (manager.getNotificationChannel(channelName).getImportance() > 0) {
                  channelEnabled = true;
               } else {
                  channelEnabled = false;
               }

               Logger.logOnFailure(channelScheduler.preferences.updateStringPref(channelName, channelEnabled), "NotificationBackoff could not update channel status for channel %s", channelId);
            }

            // When either the master or the channel setting is off, the future resolves to true
            // without scoring.
            if (masterEnabled && channelEnabled) {
               // Time-decayed score of past events on this channel.
               double score = 0.0;
               Iterator historyIt = state.events.iterator();
               while (historyIt.hasNext()) {
                  NotificationHistoryEntry entry = (NotificationHistoryEntry)historyIt.next();
                  // Only entries with bit 4 set whose name equals the channel id count.
                  if ((entry.bitField & 4) != 0 && entry.name.equals(channelId)) {
                     long entryAge = Instant.now().toEpochMilli() - entry.timestampMillis;
                     int kindValue = ExecutorSupport.kindNumber(entry.kind);
                     // A kind number of 0 is treated as 1, which takes the default weight of 0.
                     if (kindValue == 0) {
                        kindValue = 1;
                     }

                     int weight;
                     // Kind number 2 weighs 10, 3 weighs 100, 4 weighs -10, every other 0; each
                     // weight is scaled down by the entry's age over FIFTEEN_DAYS_MS.
                     switch (kindValue - 1) {
                        case 1:
                           weight = 10;
                           break;
                        case 2:
                           weight = 100;
                           break;
                        case 3:
                           weight = -10;
                           break;
                        default:
                           weight = 0;
                     }

                     score += weight * Math.exp(-entryAge / NotificationScheduler.FIFTEEN_DAYS_MS);
                  }
               }

               // True only when the score is strictly below -10; e.g. one fresh kind-4 entry
               // scores just above -10 and yields false, while two score near -20 and yield true.
               return Futures.immediateFuture(score < -10.0);
            } else {
               return Futures.immediateFuture(true);
            }
         case 13:
            Uri u = Uri.parse(((MediaItem2) this.first).uri);
            return ((RegionDecoderPool)((OneUpFragmentDataService)this.second).repository.taskRunner).queryByUri(u);
         case 14:
            Optional queried = (Optional)input;
            // The state update happens under the service lock, before the item is returned.
            if (queried.isPresent()) {
               OneUpFragmentDataService service = (OneUpFragmentDataService)this.second;
               synchronized(service.lock) {
                  service.currentState.update(BlobSet.of((MediaItem2)queried.get()));
               }

               return Futures.immediateFuture((MediaItem2)queried.get());
            } else {
               // With no result, the item is loaded by id, then looked up by URI through kind 13
               // on the repository's executor, and finally passed through SwitchTask.
               MediaStoreRepository repo = ((OneUpFragmentDataService)this.second).repository;
               BlobSet mediaItemBits = BlobSet.of(((MediaItem2)this.first).id);
               return FutureWrapper.from(((MediaStoreRepository)repo.syncTracker).loadItems(mediaItemBits))
                  .transformAsync(new BatchJobFunction(this.second, this.first, 13, null), (Executor)repo.initialized)
                  .transform(new SwitchTask(this.second, this.first, 16, null), DirectExecutor.INSTANCE);
            }
         case 15:
            Object ogMediaRecord = this.first;
            MediaRecord mediaRecord = (MediaRecord)ogMediaRecord;
            List blob = (BlobSet)input;
            boolean result;
            // Only kind 1 records whose path contains /DCIM/Camera/ are examined; all others
            // resolve to false.
            if (mediaRecord.kind != 1) {
               result = false;
            } else if (!mediaRecord.filePath.contains("/DCIM/Camera/")) {
               result = false;
            } else {
               // Margins are 1% of each dimension, truncated to int; e.g. height 4000 and width
               // 3000 give margins 40 and 30, so the margin rectangle spans 0..4040 by 0..3030.
               float xMargin = (float)mediaRecord.height * 0.01F;
               float yMargin = (float)mediaRecord.width * 0.01F;
               int MARGIN_HEIGHT = mediaRecord.height + (int)xMargin;
               int MARGIN_WIDTH = mediaRecord.width + (int)yMargin;
               Rect INPUT_IMAGE_BOUNDS = new Rect(0, 0, mediaRecord.height, mediaRecord.width);
               Rect OUTPUT_IMAGE_BOUNDS_ROTATED_90 = new Rect(0, 0, mediaRecord.width, mediaRecord.height);
               Rect INPUT_IMAGE_BOUNDS_WITH_MARGIN = new Rect(0, 0, MARGIN_HEIGHT, MARGIN_WIDTH);
               Rect OUTPUT_IMAGE_BOUNDS_WITH_MARGIN_ROTATED_90 = new Rect(0, 0, MARGIN_WIDTH, MARGIN_HEIGHT);
               int count = blob.size();

               for(int index = 0; index < count; ++index) {
                  Rect outputBounds = (Rect)blob.get(index);
                  // A rectangle matches when it covers the whole image yet stays within the
                  // margin, in either orientation; with the numbers above, 0..4020 by 0..3010
                  // matches while 0..4100 by 0..3000 does not.
                  boolean matches = INPUT_IMAGE_BOUNDS_WITH_MARGIN.contains(outputBounds) && outputBounds.contains(INPUT_IMAGE_BOUNDS)
                     || OUTPUT_IMAGE_BOUNDS_WITH_MARGIN_ROTATED_90.contains(outputBounds) && outputBounds.contains(OUTPUT_IMAGE_BOUNDS_ROTATED_90);

                  // The first match submits a MediaPairTask on the background executor; later
                  // rectangles are not examined.
                  if (matches) {
                     Object mlService = this.second;
                     MediaPairTask batchTask = new MediaPairTask(mlService, ogMediaRecord, 15, null);
                     return Checks.submitAsync(batchTask, ((ProviderHandle)mlService).backgroundExecutor);
                  }
               }

               result = false;
            }

            return Futures.immediateFuture(result);
         case 16:
            // A non-null input returns the future held in second unchanged; otherwise the
            // orchestrator's pending future, or an immediate null when there is none.
            if ((CachedResult)input != null) {
               return (ListenableFuture)this.second;
            } else {
               ListenableFuture pendingFuture = ((ResultOrchestrator)this.first).pendingFuture;
               return pendingFuture == null ? Futures.immediateFuture(null) : pendingFuture;
            }
         case 17:
            FcpRequest ogFcpProto = (FcpRequest)input;
            int type = ogFcpProto.type;
            Object factoryObject = this.second;
            ListenableFuture orchestratorFuture;
            // Type 1 resolves to true at once and never creates or queries a server.
            if (type == 1) {
               Boolean ogPayload = true;
               orchestratorFuture = Futures.immediateFuture(ogPayload);
            } else {
               FcpTaskFactory factory = (FcpTaskFactory)factoryObject;
               FcpServer server = factory.server;
               // The unlocked read skips locking once a server exists; the second read inside the
               // lock keeps two threads from each creating one.
               if (server == null) {
                  synchronized(factoryObject) {
                     server = ((FcpTaskFactory)factoryObject).server;
                     if (server == null) {
                        server = new FcpServer();
                        ((FcpTaskFactory)factoryObject).server = server;
                     }
                  }
               }

               orchestratorFuture = server.query(factory.accountId, (Boolean)factory.testOverride.get(), true);
            }

            Object ogFcpResultBuilder = this.first;
            MediaStoreJobFunction ogTask = new MediaStoreJobFunction(factoryObject, ogFcpResultBuilder, ogFcpProto, 7);
            Executor asyncFcpTaskExecutor = ((FcpTaskFactory)factoryObject).executor;
            // Both paths feed the same MediaStoreJobFunction, run on the factory's executor.
            return FutureTransforms.transformAsync(orchestratorFuture, ogTask, asyncFcpTaskExecutor);
         case 18:
            // Copy the request, attach the payload and send it through the transmitter.
            GeneratedMessage message = (SnapshotRequest)input;
            // The incoming request is merged into a builder, and copyOnWrite runs when its
            // instance is immutable, so the payload assignment below writes to a mutable copy.
            MessageBuilder messageBuilder = (MessageBuilder)message.dynamicMethod(5, null);
            messageBuilder.mergeFrom(message);
            MessageBuilder builder = messageBuilder;
            if (!builder.instance.isMutable()) {
               builder.copyOnWrite();
            }

            Object holderObject = this.first;
            Object payload = this.second;
            SnapshotRequest request = (SnapshotRequest)builder.instance;
            SnapshotRequest defaultRequest = SnapshotRequest.DEFAULT_INSTANCE;
            // getClass() throws NullPointerException for a null payload, so a missing payload
            // fails here instead of building a request without one.
            payload.getClass();
            request.payload = (MetricPayload)payload;
            // Bit 1 records that the payload field is set.
            request.bitField |= 1;
            SnapshotRequest built = (SnapshotRequest)builder.build();
            TransmitterHolder holder = (TransmitterHolder)holderObject;
            return holder.transmitter.a(holder.context, built);
         case 19:
            int statusCode = ((StatusEvent)input).code;
            // Only the listed status codes trigger a refresh, and only while the component's flag
            // is true; every path resolves to null.
            if ((statusCode == 29501 || statusCode == 29537 || statusCode == 29538 || statusCode == 29539 || statusCode == 29540 || statusCode == 29541
                  || statusCode == 29542 || statusCode == 29543 || statusCode == 29544 || statusCode == 29547)
                  && ((AppComponents)this.second).getFlagValue()) {
               SnapshotRefresher backend = (SnapshotRefresher)this.first;
               backend.refresh();
            }

            return ImmediateFuture.NULL;
         default:
            int cleanerMarker = SnapshotFiles.classMarker;
            int listSizeHint = BlobSet.capacityHint;
            // Covers two locations: the primary context and the storage context derived from it.
            ImmutableListBuilder contextsBuilder = new ImmutableListBuilder();
            Context primaryContext = ((ContextProvider)this.first).context;
            contextsBuilder.add(primaryContext);
            int contextsMarker = DeviceContexts.classMarker;
            contextsBuilder.add(DeviceContexts.storageContext(primaryContext));
            List contexts = contextsBuilder.build();
            int contextCount = ((ImmutableList) contexts).c;
            boolean removed = true;

            for(int contextIndex = 0; contextIndex < contextCount; ++contextIndex) {
               Context context = (Context)contexts.get(contextIndex);
               File snapshotFile = new File(context.getFilesDir() + "/phenotype/shared/" + (String)this.second);
               // A missing file counts as already removed.
               if (snapshotFile.exists()) {
                  // The deletion runs before removed is read, so a failure in the first location
                  // does not skip the second; removed stays true only if every existing file was
                  // deleted.
                  removed = SnapshotFiles.deleteRecursively(snapshotFile) && removed;
               }
            }

            if (removed) {
               return ImmediateFuture.NULL;
            }

            // Any failed deletion fails the future with an IOException instead of resolving to
            // null.
            return Futures.immediateFailedFuture(new IOException("Unable to remove snapshots for removed user"));
      }
   }
}
