/*
 * Runs one system trash or restore request at a time for a fragment and reports how it ended.
 * requestTrashOrRestore claims an atomic in-progress flag, stores the caller's callback, and
 * starts the progress UI and the permission request. completeRequest, reached through
 * logTrashCount or logRestoreCount, logs a SyncEventLog, clears the flag, finishes progress and
 * attaches the result event to the fragment. Counts are written into one SyncStats builder that
 * the constructor creates and every call reuses.
 */
package unnamed;

import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SystemTrasher implements LifecycleObserver {
  public final ComponentProvider2 accountSupplier;
  private final AppComponents eventLogger;
  private final MediaStorePermissionGranter trasher;
  private final Fragment fragment;
  public final ProgressControls mediaResolver;
  public final EventLogger resultSink;
  private final AuditSink progressTracker;
  public final ResultCallback2 callback;
  public final MessageBuilder builder;
  /**
   * Callback of the running request. It runs only on a completion that closes progress, and every
   * completion clears it.
   */
  private Runnable pendingCallback;
  /**
   * Set by compareAndSet when a request starts and cleared only in completeRequest, so further
   * requests are refused until the current one completes.
   */
  private final AtomicBoolean requestInProgress = new AtomicBoolean(false);

  public SystemTrasher(
    Fragment fragment, EventLogger callbackRegistry, ProgressControls mediaResolver,
    AuditSink progressTracker, MediaStorePermissionGranter trasher, AppComponents eventLogger,
    ComponentProvider2 accountSupplier
  ) {
    // The stats start with all four counts at zero and their presence bits set, so a report
    // carries explicit zeros for counts that were never updated.
    MessageBuilder builder1 = SyncStats.DEFAULT_INSTANCE.newBuilder();
    if (!builder1.message.isMutable()) {
      builder1.makeMutable();
    }
    ((SyncStats) builder1.message).bitField |= 1;
    ((SyncStats) builder1.message).itemCount = 0;
    if (!builder1.message.isMutable()) {
      builder1.makeMutable();
    }
    ((SyncStats) builder1.message).bitField |= 0x10;
    ((SyncStats) builder1.message).pendingCount = 0;
    if (!builder1.message.isMutable()) {
      builder1.makeMutable();
    }
    ((SyncStats) builder1.message).bitField |= 4;
    ((SyncStats) builder1.message).mediaCount = 0;
    if (!builder1.message.isMutable()) {
      builder1.makeMutable();
    }
    ((SyncStats) builder1.message).bitField |= 8;
    ((SyncStats) builder1.message).errorCount = 0;
    this.builder = builder1;
    this.callback = new MediaWriteCallback(this);
    this.pendingCallback = null;
    this.fragment = fragment;
    this.resultSink = callbackRegistry;
    this.mediaResolver = mediaResolver;
    this.progressTracker = progressTracker;
    this.trasher = trasher;
    this.eventLogger = eventLogger;
    this.accountSupplier = accountSupplier;
    fragment.getLifecycle().addObserver(this);
  }

  /**
   * Parses using MediaSyncRequest's default instance as the prototype and the generated extension
   * registry.
   */
  public static MediaSyncRequest parseFromProto(ProtoParsers$InternalDontUse mediaSyncRequest) {
    return (MediaSyncRequest) mediaSyncRequest.a(MediaSyncRequest.DEFAULT_INSTANCE,
      ExtensionRegistryLite.getGeneratedRegistry());
  }

  @Override
  public final void onCreate() {
  }

  @Override
  public final void onDestroy() {
  }

  @Override
  public final void onStart(LifecycleOwner source) {
    this.resultSink.register(this.callback);
  }

  @Override
  public final void onStop(LifecycleOwner source) {
  }

  @Override
  public final void onPause(LifecycleOwner source) {
  }

  @Override
  public final void onResume(LifecycleOwner source) {
  }

  public final void logRestoreCount(MediaIdList mediaIdList, boolean isTrash) {
    // The restore count goes into mediaCount (bit 4) of the shared builder; logTrashCount writes
    // itemCount (bit 1) instead.
    int size = mediaIdList.ids.size();
    MessageBuilder builder1 = builder;
    if (!builder1.message.isMutable()) {
      builder1.makeMutable();
    }
    ((SyncStats) builder1.message).bitField |= 4;
    ((SyncStats) builder1.message).mediaCount = size;
    UiEvent cb;
    if (isTrash) {
      // The ids are copied into the event on both branches, with 2 as its first value where
      // logTrashCount passes 1. The flag only picks SyncResultValue or SyncFailureValue.
      MediaIdList ids = TrashUtils.copyMediaIds(mediaIdList);
      cb = new SyncResultValue(2, ids);
    } else {
      MediaIdList ids = TrashUtils.copyMediaIds(mediaIdList);
      cb = new SyncFailureValue(2, ids);
    }
    // Passing false leaves the stored callback unrun, although completeRequest still clears it.
    completeRequest(isTrash, (SyncStats) builder1.build(), cb, false);
  }

  public final void completeRequest(boolean isTrash, SyncStats stats, UiEvent callbackData, boolean closeProgress) {
    MessageBuilder builder1 = SyncEventLog.DEFAULT_INSTANCE.newBuilder();
    if (!builder1.message.isMutable()) {
      builder1.makeMutable();
    }
    int eventType = isTrash ? 121 : 122;
    AppComponents eventLogger1 = this.eventLogger;
    stats.getClass();
    ((SyncEventLog) builder1.message).stats = stats;
    ((SyncEventLog) builder1.message).bitField |= 0x10;
    eventLogger1.logEvent(eventType, builder1);
    // Every completion passes through here, so a new request can claim the flag once this line has
    // run.
    this.requestInProgress.set(false);
    this.progressTracker.finish();
    Checks.attachResult(callbackData, this.fragment);
    if (closeProgress) {
      if (pendingCallback != null) {
        pendingCallback.run();
      }
    }
    pendingCallback = null;
  }

  public final void logTrashCount(MediaIdList mediaIdList, boolean isTrash) {
    // This is also the path for an empty request, which reports an itemCount of 0.
    int size = mediaIdList.ids.size();
    MessageBuilder builder1 = builder;
    if (!builder1.message.isMutable()) {
      builder1.makeMutable();
    }
    ((SyncStats) builder1.message).bitField |= 1;
    ((SyncStats) builder1.message).itemCount = size;
    UiEvent cb;
    if (isTrash) {
      MediaIdList ids = TrashUtils.copyMediaIds(mediaIdList);
      cb = new SyncResultValue(1, ids);
    } else {
      MediaIdList ids = TrashUtils.copyMediaIds(mediaIdList);
      cb = new SyncFailureValue(1, ids);
    }
    // Passing true runs the stored callback if there is one. On the empty-list path none was
    // stored, so nothing runs.
    completeRequest(isTrash, (SyncStats) builder1.build(), cb, true);
  }

  public final void requestTrashOrRestore(MediaIdList mediaIds, boolean isTrash, Runnable callback) {
    // Only the caller that flips the flag from false to true goes on. A call made while the flag
    // is set logs a warning and a CONCURRENT_OPERATION error and returns.
    if (this.requestInProgress.compareAndSet(false, true)) {
      int size = mediaIds.ids.size();
      // An empty list is reported as NO_MEDIA and completed at once, without the progress UI or a
      // permission request.
      if (size == 0) {
        ((ApplicationComponent) this.accountSupplier.get()).logError(SyncError.NO_MEDIA.label);
        logTrashCount(mediaIds, isTrash);
        return;
      }
      this.pendingCallback = callback;
      this.progressTracker.start();
      MediaStorePermissionGranter granter = this.trasher;
      // The media set is looked up only when startRequest returns true.
      if (granter.startRequest(
        isTrash ? MediaAction2.TRASH : MediaAction2.RESTORE, new MediaSyncListener(this, mediaIds, isTrash))) {
        granter.futureCallbacks.addCallback(
          SqlHelper.wrapFutureWithFallback(granter.mediaSource.getMediaSet(mediaIds)),
          new SqlHelper((Object) null),
          granter.writeCallback);
      }
    } else {
      Logger.warn("SystemTrasher: Request already in progress (isTrash=%b)", isTrash);
      ((ApplicationComponent) this.accountSupplier.get()).logError(SyncError.CONCURRENT_OPERATION.label);
    }
  }

  // The system delete request of the folder menu: the items go to the system trash.
  public final void requestDelete(MediaIdList items) {
    trash(items);
  }

  public final void trash(MediaIdList items) {
    // A trash request made this way stores no callback, so nothing extra runs on completion.
    requestTrashOrRestore(items, true, null);
  }
}
