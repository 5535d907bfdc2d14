/*
 * Performs one action chosen by kind on two operands, payload and target, whose types depend on
 * that kind. run switches on kind and returns after a single case: kinds 0 to 19 each have a case,
 * and any other value reaches the default, which runs payload as a Runnable. Several cases go from
 * a ChannelHolder's callbacks to their PlayerConstants owner and forward to its listeners or
 * analytics collector. Locks are taken only in cases 14 and 18, and never two at once.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.StrictMode;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * kind and both operands are final, so every call to run takes the same case.
 */
public final class TaskRunner implements Runnable {
    private final int kind;
    public final Object payload;
    public final Object target;

    @Override
    public final void run() {
        // Shared by several cases: case 1 and case 8 start from 7, case 0 from the unset time.
        int networkState = 7;
        long position = -9223372036854775807L;
        // changed starts true so a pending discontinuity is reported unless case 0 finds nothing
        // moved; only case 8 sets durationUnset.
        boolean changed = true;
        boolean durationUnset = false;
        switch (this.kind) {
            case 0: {
                PlayerConstants pConst = (PlayerConstants) this.target;
                int pending = pConst.pendingOperations;
                PlaybackInfoUpdate update = (PlaybackInfoUpdate) this.payload;
                // Subtracts the operations this update covers from the pending count, and applies
                // the update only when the count reaches 0: with 3 pending and oldProperties of 3
                // it is applied, while 2 leaves 1 pending and returns.
                int remaining = pConst.pendingOperations = pending - update.oldProperties;
                // The discontinuity is recorded even while operations remain pending, so it
                // survives to the update that brings the count to 0.
                if (update.hasDiscontinuity) {
                    pConst.pendingDiscontinuityReason = update.discontinuityReason;
                    pConst.pendingDiscontinuity = true;
                }
                if (remaining == 0) {
                    MediaTimeline timeline = update.datasourceListVector.timeline;
                    boolean wasEmpty = pConst.playbackInfo.timeline.isEmpty();
                    int index = -1;
                    // Going from a non-empty to an empty timeline resets the masked index to -1
                    // and the masked position to 0.
                    if (!wasEmpty && timeline.isEmpty()) {
                        pConst.maskingIndex = -1;
                        pConst.maskingPosition = 0L;
                    }
                    // Copies each child timeline of the ArrayTimeline into the holder at the same
                    // position; checkState requires the two counts to match because they are
                    // paired by index.
                    if (!timeline.isEmpty()) {
                        List asList = Arrays.asList(((ArrayTimeline) timeline).timelines);
                        Checks.checkState(asList.size() == pConst.holders.size());
                        for (int i = 0; i < asList.size(); i++) {
                            ((ReferenceHolder) pConst.holders.get(i)).info = (MediaTimeline) asList.get(i);
                        }
                    }
                    if (pConst.pendingDiscontinuity) {
                        boolean bothEmpty = update.datasourceListVector.timeline.isEmpty()
                                && pConst.playbackInfo.timeline.isEmpty();
                        boolean equals = update.datasourceListVector.trackGroup.equals(pConst.playbackInfo.trackGroup);
                        long requested = update.datasourceListVector.requestedPosition;
                        long current = pConst.playbackInfo.currentPosition;
                        // Nothing counts as changed when both timelines are empty, or when the
                        // track group is equal and the requested position equals the current one,
                        // for example the same group at 5000 and 5000.
                        if (bothEmpty || (equals && requested == current)) {
                            changed = false;
                        }
                        if (changed) {
                            index = pConst.currentIndex();
                            // Both branches use the requested position; resolvePeriod runs only
                            // for a non-empty timeline whose track group is not secondary.
                            if (!timeline.isEmpty() && !update.datasourceListVector.trackGroup.isSecondary()) {
                                PeriodInfo info = update.datasourceListVector;
                                TrackGroup2 trackGroup2 = info.trackGroup;
                                position = info.requestedPosition;
                                pConst.resolvePeriod(timeline, trackGroup2);
                            } else {
                                position = update.datasourceListVector.requestedPosition;
                            }
                        }
                    } else {
                        // Without a pending discontinuity the update is applied with index -1, the
                        // unset position and changed false.
                        index = -1;
                        position = -9223372036854775807L;
                        changed = false;
                    }
                    // The flag is cleared before updateState, so the next batch starts with no
                    // pending discontinuity; the stored reason is passed as it stands.
                    pConst.pendingDiscontinuity = false;
                    pConst.updateState(update.datasourceListVector, 1, changed, pConst.pendingDiscontinuityReason,
                            position, index);
                    return;
                }
                return;
            }
            case 1: {
                // Maps the active network to a network type code.
                Context context = (Context) this.target;
                ConnectivityManager connectivityManager = (ConnectivityManager) context
                        .getSystemService("connectivity");
                // A missing ConnectivityManager or a SecurityException from getActiveNetworkInfo
                // gives state 0; a null or disconnected network gives 1.
                boolean available = connectivityManager != null;
                NetworkInfo activeNetworkInfo = null;
                if (available) {
                    try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException unused) {
                        available = false;
                    }
                }
                if (!available) {
                    networkState = 0;
                } else if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                    networkState = 1;
                } else {
                    int type = activeNetworkInfo.getType();
                    // Types 0, 4 and 5 are ConnectivityManager mobile types and are refined by the
                    // telephony subtype, so subtype 13 gives 5 and subtype 18 gives 2.
                    if (type == 0 || type == 4 || type == 5) {
                        switch (activeNetworkInfo.getSubtype()) {
                            case 1:
                            case 2:
                                networkState = 3;
                                break;
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 14:
                            case 15:
                            case 17:
                                networkState = 4;
                                break;
                            case 13:
                                networkState = 5;
                                break;
                            case 18:
                                networkState = 2;
                                break;
                            case 20:
                                // Subtype 20 gives 9 only on API 29 or later, and 0 before that.
                                networkState = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? 9 : 0;
                                break;
                            default:
                                networkState = 6;
                                break;
                        }
                    } else if (type == 1) {
                        networkState = 2;
                    } else if (type == 6) {
                        networkState = 5;
                    } else if (type != 9) {
                        networkState = 8;
                    }
                }
                CallbackSink callbackSink = ((CallbackWrapper) this.payload).sink;
                // On API 31 or later a state of 5 is not reported here directly: a
                // NetworkTypeCallback for the sink is registered on the sink's executor and then
                // unregistered, and 5 is reported only if that throws.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && networkState == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        NetworkTypeCallback telephonyCallback = new NetworkTypeCallback(callbackSink);
                        telephonyManager.registerTelephonyCallback(callbackSink.executor, telephonyCallback);
                        telephonyManager.unregisterTelephonyCallback(telephonyCallback);
                        return;
                    } catch (RuntimeException unused2) {
                        callbackSink.updateNetworkType(5);
                        return;
                    }
                }
                callbackSink.updateNetworkType(networkState);
                return;
            }
            case 2: {
                // Forwards the target to the command listener of the PlayerConstants owner reached
                // through the holder's callbacks.
                String tag = Constants.TAG;
                ((SurfaceCallbacks) ((ChannelHolder) this.payload).callbacks).owner.commandListener
                        .onCommand(this.target);
                return;
            }
            // The chunk is synced before analytics event 1013 is sent with the reading event time.
            case 3: {
                ((ChunkInfo) this.target).sync();
                String tag = Constants.TAG;
                EventCollector analyticsCollector = ((SurfaceCallbacks) ((ChannelHolder) this.payload).callbacks).owner.analyticsCollector;
                analyticsCollector.sendEvent(analyticsCollector.readingEventTime(), 1013, new PlayerListener(9));
                return;
            }
            case 4: {
                AudioRouteHolder audioRouteHolder = (AudioRouteHolder) this.payload;
                // Does nothing without a receiver, or when the referenced sink holder has no route
                // listener; otherwise that listener receives the target as the device.
                if (audioRouteHolder.receiver == null) {
                    return;
                }
                AudioRouteListener audioRouteListener = ((AudioSinkHolder) audioRouteHolder.sinkReference.value).routeListener;
                if (audioRouteListener != null) {
                    audioRouteListener.onDeviceChanged((AudioDeviceInfo) this.target);
                    return;
                }
                return;
            }
            case 5: {
                ExecutorHandle handle = (ExecutorHandle) this.target;
                // Submission waits on the handle's signal, so the payload reaches the executor
                // only after block returns.
                handle.signal.block();
                handle.executor.submit((Runnable) this.payload);
                return;
            }
            case 6: {
                ResultFuture loaderFuture = (ResultFuture) this.payload;
                ReadConfig readConfig = loaderFuture.readConfig;
                MediaEntry mediaEntry = (MediaEntry) this.target;
                // The payload serves both as the ResultFuture holding readConfig and result and as
                // the SampleReader, so it must implement both; the value read returns is stored in
                // result.
                int result = ((SampleReader) this.payload).read(mediaEntry, readConfig, 0);
                loaderFuture.result.set(result);
                return;
            }
            case 7: {
                Object event = this.payload;
                ((Callback) this.target).onEvent(event);
                return;
            }
            case 8: {
                MediaPlayerState player = (MediaPlayerState) this.target;
                Clock2 clock2 = player.clock;
                Object object = this.payload;
                // With no clock the payload timestamp is stored as given; with a clock a
                // FixedTimestamp at the unset time replaces it, but the duration still comes from
                // the payload.
                player
                        .timestamp = clock2 == null ? (Timestamp) object : new FixedTimestamp(-9223372036854775807L);
                player.duration = ((Timestamp) object).getDuration();
                // The duration counts as unset only when the player has no length and the payload
                // reports the unset time.
                if (!player.hasLength && ((Timestamp) object).getDuration() == -9223372036854775807L) {
                    durationUnset = true;
                }
                player.isDurationUnset = durationUnset;
                // mode becomes 1 for a known duration and 7, still held in networkState, for an
                // unset one.
                player.mode = true != durationUnset ? 1 : networkState;
                // A player that is already prepared reports the change to its listener; otherwise
                // this timestamp completes preparation.
                if (player.prepared) {
                    player.listener.onDurationChanged(player.duration, (Timestamp) object, durationUnset);
                    return;
                } else {
                    player.finishPrepare();
                    return;
                }
            }
            case 9: {
                // Sends event 25 to the owner's listener set, with an ActionConsumer of kind 16
                // wrapping the target.
                String tag = Constants.TAG;
                ((SurfaceCallbacks) ((ChannelHolder) this.payload).callbacks).owner.listenerSet
                        .send(25, new ActionConsumer(this.target, 16));
                return;
            }
            case 10: {
                String tag = Constants.TAG;
                // Here the ChannelHolder is the target and the payload is the output, the reverse
                // of cases 9, 11 and 12.
                PlayerConstants videoRenderer = ((SurfaceCallbacks) ((ChannelHolder) this.target).callbacks).owner;
                EventCollector adapter = videoRenderer.analyticsCollector;
                // Analytics always receive event 26 with the playing event time; listeners receive
                // 26 only when the payload is the owner's current output by reference.
                adapter.sendEvent(adapter.playingEventTime(), 26, new ActionConsumer(this.payload, 20));
                if (videoRenderer.currentOutput == this.payload) {
                    videoRenderer.listenerSet.send(26, new PlayerListener(0));
                    return;
                }
                return;
            }
            case 11: {
                // As in case 3 the chunk is synced first, then event 1020 is sent with the reading
                // event time and an ActionConsumer of kind 18 wrapping it.
                Object cue = this.target;
                ((ChunkInfo) cue).sync();
                String tag = Constants.TAG;
                EventCollector adapter = ((SurfaceCallbacks) ((ChannelHolder) this.payload).callbacks).owner.analyticsCollector;
                adapter.sendEvent(adapter.readingEventTime(), 1020, new ActionConsumer(cue, 18));
                return;
            }
            case 12: {
                // Same path as case 2, but to the secondary command listener.
                String tag = Constants.TAG;
                ((SurfaceCallbacks) ((ChannelHolder) this.payload).callbacks).owner.secondaryCommandListener
                        .onCommand(this.target);
                return;
            }
            case 13: {
                Releasable releasable = (Releasable) this.target;
                Object task = this.payload;
                // The finally block releases the target whether the runnable returns or throws;
                // any exception still propagates after the release.
                try {
                    ((Runnable) task).run();
                    return;
                } finally {
                    releasable.release();
                }
            }
            case 14: {
                Object event = this.payload;
                WorkProcessor listenerRegistry = (WorkProcessor) this.target;
                // Each registered listener receives the event with false while the registry lock
                // is held.
                synchronized (listenerRegistry.lock) {
                    for (Listener2 listener2 : listenerRegistry.listeners) {
                        listener2.onExecuted((Event) event, false);
                    }
                }
                return;
            }
            case 15: {
                Tracer.mark();
                int state = Dispatcher.STATE;
                Item rotationUseCase = (Item) this.payload;
                String id = rotationUseCase.id;
                Item[] items = new Item[]{rotationUseCase};
                ((Dispatcher) this.target).store.insert(items);
                return;
            }
            case 16: {
                // The fetcher's provider is used as a DelayedWorkHandler and handles the target
                // resource with 3.
                Object provider = ((ThumbnailFetcher) this.payload).provider;
                ResourceHub resourceShell = (ResourceHub) this.target;
                ((DelayedWorkHandler) provider).handle(resourceShell, 3);
                return;
            }
            case 17: {
                Iterator iterator = ((Iterable) this.payload).iterator();
                while (iterator.hasNext()) {
                    // The target's state is read again for each observer in the payload iterable.
                    Object joystickConfig = this.target;
                    ((ChangeObserver) iterator.next()).onChanged(((SessionState) joystickConfig).state);
                }
                return;
            }
            case 18: {
                WorkProcessor registry = ((CacheController) this.target).environment.registry;
                Object lock = registry.lock;
                Object key = this.payload;
                Item item;
                // The key is looked up under the registry lock, and that lock is released before
                // the controller lock is taken, so the two are never held together.
                synchronized (lock) {
                    RegistryEntry entry = registry.findEntry((String) key);
                    if (entry != null) {
                        item = entry.item;
                    } else {
                        item = null;
                    }
                }
                // Only a found, active item is tracked: it is stored, and a task handle is created
                // for it, under the same keyOf key in both maps.
                if (item != null && item.isActive()) {
                    CacheController controller = (CacheController) this.target;
                    synchronized (controller.lock) {
                        controller.items.put(Utils.keyOf(item), item);
                        TaskHandle taskHandle = Factory.create(controller.scheduler, item,
                                (Supplier2) controller.executors.main, (StateListener) controller);
                        controller.jobs.put(Utils.keyOf(item), taskHandle);
                    }
                    return;
                }
                return;
            }
            case 19: {
                String sessionId = ((UUID) this.payload).toString();
                Utils.applyId((Session) this.target, sessionId);
                return;
            }
            // Reached by any kind outside 0 to 19. The thread policy set here stays on the running
            // thread after the task, and penaltyDeath ends the process on a detected network
            // access.
            default:
                if (((StrictModeConfig) this.target).enabled) {
                    StrictMode.setThreadPolicy(
                            new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                // Any Throwable from the runnable is caught and only logged, when the
                // GlideExecutor tag allows ERROR, so run never throws from this case.
                try {
                    ((Runnable) this.payload).run();
                    return;
                } catch (Throwable th) {
                    if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", th);
                    }
                    return;
                }

        }
    }

    /**
     * Typed form meant for the default case, though the kind passed still decides which case runs.
     */
    public TaskRunner(StrictModeConfig strictModeConfig, Runnable runnable,
            int kind) {
        this.kind = kind;
        this.payload = runnable;
        this.target = strictModeConfig;
    }

    /**
     * The char[] and byte[] markers are ignored and only tell the overloads apart; this overload
     * and the three-argument one take target first, while the byte[] one takes payload first.
     */
    public TaskRunner(Object target, Object payload,
            int kind, char[] marker) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public TaskRunner(Object target, Object payload,
            int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public TaskRunner(Object payload, Object target,
            int kind, byte[] marker) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }
}
