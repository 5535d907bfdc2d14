/*
 * Bundles many unrelated deferred actions into one Runnable. The kind chosen at construction
 * selects a branch of run(): cases 0 to 19 plus a default branch. Three untyped fields carry that
 * branch's arguments. Constructors differ only in which argument lands in primary, secondary or
 * tertiary, and two of them fix tertiary to a constant string. Each branch must therefore be built
 * through a constructor that puts its objects where the branch casts them. Any throwable, checked
 * or not, leaves run() unwrapped through rethrow().
 */
package unnamed;

import android.content.Context;
import android.media.AudioTrack;
import android.media.metrics.MediaMetricsManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.work.impl.WorkDatabase;

import com.google.android.apps.photosgo.environment.BuildType;
import com.google.android.apps.photosgo.oneup.photo.ScalePhotoView;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SwitchRunnable implements Runnable {
    // Selects which of the bundled actions run() performs.
    private final int kind;
    /**
     * Branch arguments whose runtime types depend on kind; each branch casts them itself, so a
     * mismatch only shows up as ClassCastException when run() executes.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Sets up what case 16 reads: the helper in primary, its lifecycle state in secondary, and in
     * tertiary the key under which the helper's saved Bundle is looked up.
     */
    public SwitchRunnable(ConnectionlessLifecycleState secondary, ConnectionlessLifecycleCallback primary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.tertiary = "ConnectionlessLifecycleHelper";
        this.secondary = secondary;
    }

    @Override
    public void run() {
        // The outer try exists so the catch at the end can pass on any throwable, checked ones
        // included, without run() declaring them.
        try {
            boolean z;
            switch (this.kind) {
                case 0:
                    Context context = (Context) this.primary;
                    // getSystemService can return null, in which case no listener is built and the
                    // branch only logs before returning.
                    MediaMetricsManager mediaMetricsManager = (MediaMetricsManager) context.getSystemService("media_metrics");
                    ItemInfo metricsListener = mediaMetricsManager == null ? null : new ItemInfo(context, mediaMetricsManager.createPlaybackSession());
                    if (metricsListener == null) {
                        Media3Log.d("ExoPlayerImpl", "MediaMetricsService unavailable.");
                        return;
                    }
                    // Here tertiary must be a PlayerId. The metrics listener is registered through
                    // I.g.e() on the player in secondary, and the playback session id taken from
                    // the listener's d is then passed to b().
                    Object sessionListener = this.tertiary;
                    ((PlayerConstants) this.secondary).I.g.e(metricsListener);
                    ((PlayerId) sessionListener).b(metricsListener.d.getSessionId());
                    return;
                case 1:
                    // Ends the deferred transition of the view in secondary within its parent in
                    // tertiary. It then passes primary, as a FolderTransitionBase, to f() on the
                    // listener reached through primary's a.
                    int i = FragmentLogLevel.e;
                    ((ViewGroup) this.tertiary).endViewTransition((View) this.secondary);
                    ((TransitionAnimationEffect) this.primary).a.listener.f((FolderTransitionBase) this.primary);
                    return;
                case 2:
                    // Rebuilds the queue tracker from the built list. b always gets the whole list
                    // as a BlobSet. Only a non-empty list sets d to its first entry and e to the
                    // period in secondary; an empty list leaves d and e unchanged.
                    List items = ((ImmutableListBuilder) this.tertiary).g();
                    EventCollector collector = ((QueueChangeEvent) this.primary).l;
                    Player player = collector.d;
                    // getClass() serves as a null check here, so a missing player throws
                    // NullPointerException before the tracker is touched.
                    player.getClass();
                    BlobSet queue = BlobSet.o(items);
                    MediaPeriodQueueTracker tracker = collector.b;
                    tracker.b = queue;
                    if (!items.isEmpty()) {
                        Object period = this.secondary;
                        tracker.d = (TrackGroup2) items.get(0);
                        period.getClass();
                        tracker.e = (TrackGroup2) period;
                    }
                    // c is derived from the player, the new queue, d and a only while it is still
                    // null; an existing c is kept.
                    if (tracker.c == null) {
                        tracker.c = MediaPeriodQueueTracker.b(player, tracker.b, tracker.d, tracker.a);
                    }
                    tracker.c(player.o());
                    return;
                case 3:
                    // pair.first must be an Integer and pair.second a TrackGroup2. They go with
                    // the ResultCode in tertiary to H() on the source's a.i.
                    Pair pair = (Pair) this.primary;
                    ((MediaSourceEvents) this.secondary).a.i.H(((Integer) pair.first).intValue(), (TrackGroup2) pair.second, (ResultCode) this.tertiary);
                    return;
                case 4:
                    // Flushes and then releases the AudioTrack in primary. The finally block below
                    // runs even when flush() or release() throws.
                    Object completion = this.tertiary;
                    Object handlerObject = this.secondary;
                    Object track = this.primary;
                    try {
                        ((AudioTrack) track).flush();
                        ((AudioTrack) track).release();
                        return;
                    } finally {
                        Handler handler = (Handler) handlerObject;
                        // The completion notice is posted only while the handler's looper thread
                        // is still alive; otherwise it is skipped.
                        if (handler.getLooper().getThread().isAlive()) {
                            handler.post(new AudioTrackReleasedNotifier(completion, 9));
                        }
                        // The shared executor is shut down once its last user is released.
                        synchronized (AudioTrackReleaser.lock) {
                            // c counts outstanding releases. For example, with c at 1 this release
                            // brings it to 0, so executor b is shut down and set to null. With c
                            // at 2 it drops to 1 and b stays running.
                            AudioTrackReleaser.c--;
                            if (AudioTrackReleaser.c == 0) {
                                ScheduledExecutorService scheduledExecutorService = AudioTrackReleaser.b;
                                scheduledExecutorService.getClass();
                                scheduledExecutorService.shutdown();
                                AudioTrackReleaser.b = null;
                            }
                        }
                    }
                case 5:
                    try {
                        // Runs with the scope's context minus its JobKey.b element. Any throwable
                        // goes to scope.z instead of leaving run().
                        CancellableContinuation scope = (CancellableContinuation) this.tertiary;
                        BlockingRunner.q(scope.b.minusKey(JobKey.b), new CoroutineWorkerRunLambda((CoroutineWorker) this.primary, scope, (kotlin.coroutines.Continuation) this.secondary, null, 1));
                        return;
                    } catch (Throwable th) {
                        ((CancellableContinuation) this.tertiary).z(th);
                        return;
                    }
                // Kinds 6 and 7 behave the same: both pass the flag, callback and callable to
                // DiffBuilder.invokeSafely.
                case 6:
                    DiffBuilder.invokeSafely((AtomicBoolean) this.secondary, (Callback3) this.primary, (java.util.concurrent.Callable) this.tertiary);
                    return;
                case 7:
                    DiffBuilder.invokeSafely((AtomicBoolean) this.secondary, (Callback3) this.primary, (java.util.concurrent.Callable) this.tertiary);
                    return;
                case 8:
                    // Case 9 registers this branch, with processor, start future and entry, as the
                    // start future's listener.
                    WorkProcessor registry = (WorkProcessor) this.primary;
                    ListenableFuture future = (ListenableFuture) this.tertiary;
                    CacheEntry wrapper = (CacheEntry) this.secondary;
                    // An InterruptedException or ExecutionException from get() is reported to
                    // listeners as true, the same as a true result.
                    try {
                        z = ((Boolean) future.get()).booleanValue();
                    } catch (InterruptedException | ExecutionException e) {
                        z = true;
                    }
                    // The id is dropped from the registry only if the registry still maps it to
                    // this same wrapper, so a newer entry under the same id is left alone. Every
                    // listener in j is then told the key and the result, all under lock k.
                    synchronized (registry.k) {
                        Event key = wrapper.a();
                        String keyId = key.a;
                        if (registry.b(keyId) == wrapper) {
                            registry.a(keyId);
                        }
                        WorkManagerLogger.b();
                        registry.getClass().getSimpleName();
                        for (Listener2 listener : registry.j) {
                            listener.a(key, z);
                        }
                    }
                    return;
                case 9:
                    ArrayList tags = new ArrayList();
                    Object processor = ((ProcessorHandle) this.tertiary).a;
                    ResourceHub resourceHub = (ResourceHub) this.secondary;
                    Object token = resourceHub.delegate;
                    Event event = (Event) token;
                    String workId = event.a;
                    // The spec is loaded through database.e() with this lookup; a null result
                    // means no spec exists for the id, which is logged and passed to f(event).
                    UriResolveTask lookup = new UriResolveTask(processor, tags, workId, 1);
                    WorkProcessor processorRegistry = (WorkProcessor) processor;
                    WorkDatabase database = processorRegistry.e;
                    Item spec = (Item) database.e(lookup);
                    if (spec == null) {
                        WorkManagerLogger.b();
                        String tag = WorkProcessor.a;
                        Objects.toString(token);
                        Log.w(tag, "Didn't find WorkSpec for id ".concat(token.toString()));
                        processorRegistry.f(event);
                        return;
                    } else {
                        synchronized (processorRegistry.k) {
                            // For an id the registry already tracks, this hub joins its set only
                            // when the event's b equals that of the first hub in the set.
                            // Otherwise f(event) runs. Either way nothing new starts.
                            if (processorRegistry.e(workId)) {
                                Set set = (Set) processorRegistry.h.get(workId);
                                if (((Event) ((ResourceHub) set.iterator().next()).delegate).b == event.b) {
                                    set.add(resourceHub);
                                    WorkManagerLogger.b();
                                    Objects.toString(token);
                                } else {
                                    processorRegistry.f(event);
                                }
                                return;
                            }
                            // The spec's s must match the event's b before work starts; for
                            // example, s 1 against b 0 calls f(event) instead.
                            if (spec.s != event.b) {
                                processorRegistry.f(event);
                                return;
                            }
                            AppComponents taskExecutor = processorRegistry.l;
                            CacheEntry entry = new CacheEntry(new MediaPeer(processorRegistry.c, processorRegistry.d, taskExecutor, (ForegroundProcessor) processor, database, spec, tags));
                            // Starts the wrapper in a new job and attaches case 8 as its
                            // completion listener, run on taskExecutor.b. Entry and hub set are
                            // stored in g and h within the same lock, so a second request for this
                            // id sees it as tracked.
                            ListenableFuture startFuture = WorkerResult.m(entry.k.a.plus(new JobImpl()), new WorkerWrapperRunLambda(entry, null, 6, null));
                            startFuture.c(new SwitchRunnable(processor, startFuture, entry, 8, (char[]) null), taskExecutor.b);
                            processorRegistry.g.put(workId, entry);
                            HashSet hashSet = new HashSet();
                            hashSet.add(resourceHub);
                            processorRegistry.h.put(workId, hashSet);
                        }
                        WorkManagerLogger.b();
                        processor.getClass().getSimpleName();
                        Objects.toString(token);
                        return;
                    }
                case 10:
                    Object state = this.primary;
                    CacheEntry workWrapper = (CacheEntry) this.secondary;
                    BooleanRef result = (BooleanRef) this.tertiary;
                    // z starts true in this branch. It stays true only after d(-256) for a WorkRetryResult
                    // outcome, or d(-512) for a state that is neither RUNNING nor one where a()
                    // holds. Every other path clears it.
                    if (state instanceof WorkerRunFinished) {
                        z = true;
                        WorkerResult outcome = ((WorkerRunFinished) state).a;
                        WorkSpecDao specDao = workWrapper.f;
                        String workSpecId = workWrapper.c;
                        // The state is read before x().a(workSpecId) is called on e, and a null
                        // state, meaning no such spec, clears z.
                        WorkState currentState = specDao.b(workSpecId);
                        workWrapper.e.x().a(workSpecId);
                        if (currentState != null) {
                            if (currentState == WorkState.RUNNING) {
                                // When a.e() holds, e() is called instead. Otherwise the spec
                                // becomes SUCCEEDED with its output stored. Each dependent that is
                                // BLOCKED, and for which dependencies.b() holds, is set to
                                // ENQUEUED with the current time and added to i.
                                if (outcome instanceof WorkSuccessResult) {
                                    WorkManagerLogger.b();
                                    if (workWrapper.a.e()) {
                                        workWrapper.e();
                                    } else {
                                        specDao.z(WorkState.SUCCEEDED, workSpecId);
                                        WorkData output = ((WorkSuccessResult) outcome).a;
                                        output.getClass();
                                        specDao.q(workSpecId, output);
                                        DependencyDao dependencies = workWrapper.g;
                                        // One timestamp is shared by every dependent enqueued in
                                        // this pass.
                                        long currentTimeMillis = System.currentTimeMillis();
                                        for (String dependentId : dependencies.a(workSpecId)) {
                                            if (specDao.b(dependentId) == WorkState.BLOCKED && dependencies.b(dependentId)) {
                                                WorkManagerLogger.b();
                                                specDao.z(WorkState.ENQUEUED, dependentId);
                                                specDao.p(dependentId, currentTimeMillis);
                                                workWrapper.i.add(dependentId);
                                            }
                                        }
                                    }
                                    z = false;
                                } else if (outcome instanceof WorkRetryResult) {
                                    WorkManagerLogger.b();
                                    workWrapper.d(-256);
                                } else {
                                    WorkManagerLogger.b();
                                    if (workWrapper.a.e()) {
                                        workWrapper.e();
                                    } else {
                                        workWrapper.g(outcome);
                                    }
                                    z = false;
                                }
                            } else if (currentState.a()) {
                                z = false;
                            } else {
                                workWrapper.d(-512);
                            }
                        } else {
                            z = false;
                        }
                    } else if (state instanceof WorkerRunFailed) {
                        CacheEntry.f(workWrapper, new WorkFailureResult());
                        z = false;
                    } else if (state instanceof WorkerRunInterrupted) {
                        // For an interrupted run, z is whatever c() returns for the run's stored
                        // value.
                        z = workWrapper.c(((WorkerRunInterrupted) state).a);
                    } else {
                        // Any state outside the four handled types throws kotlin.NoWhenBranchMatchedException.
                        if (!(state instanceof WorkerRunReset)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        // A reset with its flag set is handled like c(-256); with the flag cleared
                        // it records a failure result.
                        if (((WorkerRunReset) state).a) {
                            z = workWrapper.c(-256);
                        } else {
                            CacheEntry.f(workWrapper, new WorkFailureResult());
                            z = false;
                        }
                    }
                    // result is this branch's only output, since run() returns nothing.
                    result.a = z;
                    return;
                case 11:
                    // For each id that y().i() returns for the id in tertiary, Utils.p is called
                    // with the scheduler in secondary and that id.
                    for (String cancelledId : ((WorkDatabase) this.primary).y().i((String) this.tertiary)) {
                        Utils.p((WorkScheduler) this.secondary, cancelledId);
                    }
                    return;
                case 12:
                    // MainThreadCheck.h() runs first. Then the startup tracker's flag c is set,
                    // the draw state is marked through b, the draw listener is detached from the
                    // view, and the draw state's list a is cleared.
                    AppStartTracker startupTracker = AppStartTracker.a();
                    MainThreadCheck.h();
                    startupTracker.c.set(true);
                    FirstDrawState drawState = ((FirstDrawTracker) this.tertiary).b;
                    drawState.b = true;
                    ((View) this.primary).getViewTreeObserver().removeOnDrawListener((ViewTreeObserver.OnDrawListener) this.secondary);
                    drawState.a.clear();
                    return;
                case 13:
                    Logger.c((ListenableFuture) this.primary, (String) this.secondary, (Object[]) this.tertiary);
                    return;
                case 14:
                    Uri uri = FreeableSpaceBuckets.FREEABLE_SPACE_URI;
                    // The logger comes from the provider in tertiary. An entry is built from
                    // primary and secondary, g(42) is applied, and b() finishes it.
                    InteractionLogger recorder = (InteractionLogger) ((ComponentProvider2) this.tertiary).a();
                    InteractionLogEntry logEvent = recorder.h((iqc) this.primary, (exg) this.secondary);
                    logEvent.g(42);
                    logEvent.b();
                    return;
                case 15:
                    // The photo page's preview is up: its presenter shows it and starts the full image.
                    ((AutoEnhanceController2) this.tertiary).onPreviewReady((MediaItem2) this.primary, ((FullImageModel) this.secondary).c);
                    return;
                case 16:
                    // Replays the lifecycle steps already reached, in order, according to a. Above
                    // 0 calls d() with the Bundle saved under the key in tertiary, or null when no
                    // Bundle is saved. 2 or more adds i(), 3 or more k(), 4 or more j(). For
                    // example, a = 3 runs d(), i() and k() but not j(). primary must also be a
                    // ResumeCallback once a reaches 3.
                    ConnectionlessLifecycleState lifecycle = (ConnectionlessLifecycleState) this.secondary;
                    if (lifecycle.a > 0) {
                        Object helper = this.primary;
                        Bundle savedState = lifecycle.b;
                        ((ConnectionlessLifecycleCallback) helper).d(savedState != null ? savedState.getBundle((String) this.tertiary) : null);
                    }
                    if (lifecycle.a >= 2) {
                        ((ConnectionlessLifecycleCallback) this.primary).i();
                    }
                    if (lifecycle.a >= 3) {
                        ((ResumeCallback) this.primary).k();
                    }
                    if (lifecycle.a >= 4) {
                        ((ConnectionlessLifecycleCallback) this.primary).j();
                        return;
                    }
                    return;
                case 17:
                    StrictMode.ThreadPolicy.Builder builder = (StrictMode.ThreadPolicy.Builder) this.primary;
                    // penaltyListener exists only from API 28, so older devices skip the violation
                    // logger.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        builder.penaltyListener(DirectExecutor.INSTANCE, new StrictModeViolationLogger());
                    }
                    OptionalValue interceptor = (OptionalValue) ((ValueProvider) ((ResourceHub) this.secondary).delegate).a;
                    // An interceptor that is present is installed after build(). If that throws,
                    // or if none is present, the policy is set with log and death penalties
                    // through StrictModeHelper.j instead.
                    if (interceptor.f()) {
                        try {
                            ThreadInterceptorInstaller installer = (ThreadInterceptorInstaller) interceptor.b();
                            builder.build();
                            installer.a();
                        } catch (Exception e2) {
                            Log.e("AndroidExecutorsModule", "Failed to install thread interceptor", e2);
                            StrictModeHelper.j(builder.penaltyLog().penaltyDeath().build());
                        }
                    } else {
                        StrictModeHelper.j(builder.penaltyLog().penaltyDeath().build());
                    }
                    ((Runnable) this.tertiary).run();
                    return;
                case 18:
                    ((ComponentApplier) this.secondary).d((ComponentProvider2) this.tertiary, (hbw) this.primary);
                    return;
                case 19:
                    Object task = this.secondary;
                    Object coordinator = this.primary;
                    String traceName = (String) this.tertiary;
                    // Runs the task inside a trace section that is closed even on failure.
                    TraceSpan span = ((EventCoordinator) coordinator).f(traceName, 248);
                    try {
                        ((Runnable) task).run();
                    } catch (Throwable th) {
                        try {
                            span.close();
                        } catch (Throwable suppressed) {
                            th.addSuppressed(suppressed);
                        }
                        throw th;
                    }
                    // Reached only when the task returned normally. The failure path above closes
                    // the span itself and rethrows, with any close() error attached as suppressed.
                    span.close();
                    return;
                default:
                    KeyedFuturesMixin mixin = (KeyedFuturesMixin) this.primary;
                    Object value = this.tertiary;
                    // The value is delivered only when e is set and remove() still finds the
                    // request in c. A request already removed or never added is dropped, so each
                    // request gets at most one c() call.
                    if (mixin.e) {
                        Object request = this.secondary;
                        if (mixin.c.remove(request)) {
                            ResultCallback2 callback = mixin.b.a(((FuturesMixinRequest) request).callbackKey);
                            TraceSpan trace = GuavaStatics.cx(251, "onSuccess FuturesMixin", hmf.a);
                            try {
                                callback.c(((FuturesMixinRequest) request).d, value);
                            } catch (Throwable th) {
                                try {
                                    trace.close();
                                } catch (Throwable suppressed) {
                                    th.addSuppressed(suppressed);
                                }
                                throw th;
                            }
                            trace.close();
                            return;
                        }
                    }
                    return;
            }
        } catch (Throwable t) {
            // rethrow never returns; its return type only lets this line be written as a throw, so
            // the original throwable leaves run() unchanged.
            throw rethrow(t);
        }
    }

    /**
     * Placement that case 12 reads: view in primary, draw listener in secondary, tracker in
     * tertiary.
     */
    public SwitchRunnable(FirstDrawTracker tracker, View view, ViewTreeObserver.OnDrawListener onDrawListener, int kind) {
        this.kind = kind;
        this.primary = view;
        this.secondary = onDrawListener;
        this.tertiary = tracker;
    }

    /**
     * Placement that case 18 reads: handler in secondary, provider in tertiary, target in primary.
     */
    public SwitchRunnable(ComponentApplier handler, ComponentProvider2 provider, hbw target, int kind) {
        this.kind = kind;
        this.secondary = handler;
        this.tertiary = provider;
        this.primary = target;
    }

    /**
     * Fixes tertiary to the trace name "AutoGIL"; case 19 runs the runnable inside a span opened
     * under that name.
     */
    public SwitchRunnable(EventCoordinator coordinator, Runnable runnable, int kind) {
        this.kind = kind;
        this.primary = coordinator;
        this.tertiary = "AutoGIL";
        this.secondary = runnable;
    }

    /**
     * Placement that case 14 reads: provider in tertiary, source in primary, event in secondary.
     */
    public SwitchRunnable(ComponentProvider2 provider, cpf source, exg event, int kind) {
        this.kind = kind;
        this.tertiary = provider;
        this.primary = source;
        this.secondary = event;
    }

    /**
     * Each argument lands in the field of the same name.
     */
    public SwitchRunnable(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Reverses the order, so the first argument becomes tertiary and the third primary. The unused
     * marker array only distinguishes this overload.
     */
    public SwitchRunnable(Object tertiary, Object secondary, Object primary, int kind, byte[] marker) {
        this.kind = kind;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * The second argument goes to tertiary and the third to secondary; case 9 builds its case 8
     * listener with this form.
     */
    public SwitchRunnable(Object primary, Object tertiary, Object secondary, int kind, char[] marker) {
        this.kind = kind;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /**
     * The first two arguments swap places: the first goes to secondary and the second to primary.
     */
    public SwitchRunnable(Object secondary, Object primary, Object tertiary, int kind, short[] marker) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
        this.tertiary = tertiary;
    }

    /**
     * Placement that case 5 reads: scope in tertiary, worker in primary, continuation in
     * secondary.
     */
    public SwitchRunnable(CancellableContinuation scope, CoroutineWorker worker, kotlin.coroutines.Continuation continuation, int kind) {
        this.kind = kind;
        this.tertiary = scope;
        this.primary = worker;
        this.secondary = continuation;
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts throwing a
     * checked Throwable. The cast is erased at runtime and the original object is thrown
     * unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thr) throws T {
        throw (T) thr;
    }
}
