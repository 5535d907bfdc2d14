/*
 * Drives a PlayerShell for video playback and reports its progress to registered
 * PlaybackListeners. start() releases any earlier player, builds a new one through
 * MultiTaskCallable kind 0 on loadExecutor, then runs DispatchFunction2 kind 9 on playerExecutor,
 * and the resulting future becomes pendingRequest. Later commands are wrapped in
 * PlayerConsumerFunction and chained after it. The listeners list, playbackState and
 * needsStartNotify are shared with PlaybackStateListener, VideoPlayerListener and SeekConsumer,
 * which read or write them from callbacks. release() detaches both listeners, tears down the
 * player and clears the chain.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.google.android.apps.photosgo.oneup.video2.VideoPlayerView;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

/**
 * Commands are chained onto pendingRequest and run on playerExecutor in call order, after the
 * player has been built. Commands issued before start() or after release() are logged and dropped.
 */
public final class VideoExoPlayer implements VideoPlayer {
    public final Context context;
    public final ViewHelper releaser;
    public final Uri uri;
    /**
     * Shared with the listener and consumer classes, which iterate it to send callbacks;
     * addListener and removeListener change it directly.
     */
    public final List listeners = new ArrayList();
    private final Executor2 loadExecutor;
    private final SqlHelper tracer;
    private final Executor2 playerExecutor;
    public final SurfaceHolder surfaceHolder;
    /**
     * Optional second listener that release removes from the player along with eventListener.
     */
    public StreamSink playerListener;
    /**
     * Written by PlaybackStateListener; the checks below read 3 as prepared and 2 as playing.
     */
    public int playbackState = 1;
    /**
     * Set by start and cleared by VideoPlayerListener after its first onPlaybackStart, so
     * listeners hear the start once per start call.
     */
    public boolean needsStartNotify = true;
    public final StreamSink eventListener;
    public PlayerShell player;
    /**
     * Tail of the command chain; each runWhenReady call replaces it with a new stage, so it points
     * at the latest command.
     */
    private FutureWrapper pendingRequest;

    public VideoExoPlayer(Context context,
                          ViewHelper releaser,
                          SqlHelper tracer,
                          Executor2 playerExecutor,
                          Executor2 loadExecutor,
                          Optional optionalCallback,
                          VideoPlayerView playerView,
                          Uri uri) {
        this.context = context;
        this.releaser = releaser;
        this.tracer = tracer;
        this.playerExecutor = playerExecutor;
        this.loadExecutor = loadExecutor;
        this.uri = uri;
        this.surfaceHolder = playerView.getHolder();
        this.eventListener = new VideoPlayerListener(this, playerView, optionalCallback);
    }

    @Override
    public final long getPosition2() {
        DeprecationHelper.c();
        PlayerShell exoPlayer = this.player;
        // Without a built player this logs and returns 0 rather than failing.
        if (exoPlayer != null) {
            return exoPlayer.l();
        }
        Logger.f("VideoExoPlayer: getPosition() should be called when player is initialized.");
        return 0;
    }

    @Override
    public final void removeListener(PlaybackListener playbackListener) {
        this.listeners.remove(playbackListener);
    }

    @Override
    public final boolean isCompleted() {
        PlayerShell exoPlayer = this.player;
        return exoPlayer != null && exoPlayer.k() == 1;
    }

    @Override
    public final boolean isPrepared() {
        return this.playbackState == 3;
    }

    @Override
    public final boolean isPlaying() {
        return this.playbackState == 2;
    }

    @Override
    public final void prepare() {
        // Queues DispatchConsumer kind 0, which calls y(0) on the player.
        runWhenReady(new DispatchConsumer(0));
    }

    @Override
    public final void addListener(PlaybackListener playbackListener) {
        this.listeners.add(playbackListener);
    }

    @Override
    public final void pause() {
        DeprecationHelper.c();
        // Goes through the queue, so the pause runs only after the commands already queued.
        runWhenReady(new ResultConsumer(this, 6));
    }

    @Override
    public final void seekAndPlay(long m) {
        DeprecationHelper.c();
        runWhenReady(new SeekConsumer(this, m, 1));
    }

    @Override
    public final void seekTo(long m) {
        DeprecationHelper.c();
        runWhenReady(new SeekConsumer(this, m, 0));
    }

    @Override
    public final void release() {
        DeprecationHelper.c();
        // Cancels the tail stage with false and nulls the field, so runWhenReady refuses new
        // commands until the next start.
        FutureWrapper request = this.pendingRequest;
        if (request != null) {
            request.cancel(false);
            this.pendingRequest = null;
        }
        PlayerShell exoPlayer = this.player;
        StreamSink listener = this.playerListener;
        // The fields are cleared before teardown, so getPosition2, isCompleted and resume already
        // see no player.
        this.player = null;
        this.playerListener = null;
        if (exoPlayer != null) {
            if (listener != null) {
                exoPlayer.r(listener);
            }
            exoPlayer.r(this.eventListener);
            // Stop and release the underlying player.
            exoPlayer.w();
            PlayerConstants impl = exoPlayer.b;
            impl.K();
            impl.H(null);
            int i = ImmutableList.d;
            ImmutableList items = ImmutableList.a;
            long t = impl.playbackInfo.t;
            new CueGroup(items);
            exoPlayer.w();
            Media3Log.g("Release " + Integer.toHexString(System.identityHashCode(impl)) + " [AndroidXMedia3/1.10.1] [" + Media3Util.a + "] [" + MediaLibraryInfo.a() + "]");
            impl.K();
            SurfaceCallbacks component = impl.M;
            impl.p.a(false);
            impl.q.a(false);
            DeviceIdListener deviceIdListener = impl.r;
            // The device-id listener is unregistered only on Android 14 and later, and only while
            // the Context from a.get() is non-null.
            if (deviceIdListener != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                Context context2 = deviceIdListener.a.get();
                if (context2 != null) {
                    context2.unregisterDeviceIdChangeListener(deviceIdListener.b);
                }
            }
            NoisyAudioReceiver hpm = impl.N;
            ((HandlerWrapper) hpm.b).e();
            ((Player) hpm.c).r((StreamSink) hpm.d);
            ExoPlayerImplInternal internalPlayer = impl.h;
            // The internal player is asked to release only once and only if its thread is alive;
            // condition.d(500) returning false is reported as event 10 with ReleaseTimeoutEvent
            // rather than thrown.
            if (!internalPlayer.m && internalPlayer.g.getThread().isAlive()) {
                internalPlayer.m = true;
                Media3Clock handler = internalPlayer.h;
                Media3ConditionVariable condition = new Media3ConditionVariable(0);
                internalPlayer.f.i(7, condition).l();
                long timeoutMs = internalPlayer.j;
                if (!condition.d(500)) {
                    impl.O.j(10, new ReleaseTimeoutEvent(1));
                }
            }
            impl.O.h();
            impl.g.e();
            TrackSelector trackSelector = impl.m;
            EventCollector analytics = impl.I;
            ((DefaultTrackSelector) trackSelector).g.F(analytics);
            boolean q = impl.playbackInfo.q;
            impl.playbackInfo = PlayerConstants.B(impl.playbackInfo, 1);
            PeriodInfo info = impl.playbackInfo;
            impl.playbackInfo = info.b(info.c);
            PeriodInfo info2 = impl.playbackInfo;
            info2.r = info2.t;
            impl.playbackInfo.s = 0;
            HandlerWrapper analyticsHandler = analytics.e;
            analyticsHandler.getClass();
            analyticsHandler.d(analytics::release);
            impl.E();
            Surface surface = impl.z;
            // The output surface is released and dropped so that it is not reused.
            if (surface != null) {
                surface.release();
                impl.z = null;
            }
            impl.D = true;
            if (!impl.playbackInfo.b.p()) {
                PeriodInfo info3 = impl.playbackInfo;
                boolean z = info3.b.a(info3.c.a) != -1;
                Locale locale = Locale.US;
                PeriodInfo info4 = impl.playbackInfo;
                GuavaStatics.bo(z, String.format(locale, "periodUid %s not found in timeline %s with size %d", info4.c.a, info4.b.getClass().getName(), Integer.valueOf(impl.playbackInfo.b.c())));
            }
            // Cancelling the releaser happens only when a player existed.
            this.releaser.cancel2();
        }
    }

    @Override
    public final void resume() {
        DeprecationHelper.c();
        // Requires an existing player; otherwise resume() only logs.
        if (this.player != null) {
            runWhenReady(new ResultConsumer(this, 7));
        } else {
            Logger.f("VideoExoPlayer: resume() should be called when player is initialized.");
        }
    }

    /**
     * Each call chains a new stage after the current tail on playerExecutor and makes it the new
     * tail, so commands run one after another in the order issued. If closing the trace scope
     * fails while an error is already in flight, that failure is added as suppressed.
     */
    private final void runWhenReady(Consumer consumer) {
        if (this.pendingRequest == null) {
            Logger.f("VideoExoPlayer: player should be initialized before calling its methods.");
            return;
        }
        TraceScope scope = this.tracer.P("VideoExoPlayer#waitForPlayerAsync");
        try {
            FutureWrapper request = this.pendingRequest;
            request.getClass();
            this.pendingRequest = request.h(new PlayerConsumerFunction(this, consumer), this.playerExecutor);
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final void start() {
        DeprecationHelper.c();
        // Calling release first means a second start discards the old player and its queued
        // commands instead of keeping two.
        release();
        this.needsStartNotify = true;
        TraceScope scope = this.tracer.P("VideoExoPlayer#initialize");
        try {
            // Player construction runs on loadExecutor, and its result continues on
            // playerExecutor, where every later command also runs.
            this.pendingRequest = GuavaStatics.cq(Tracing.wrapCallable(new MultiTaskCallable(this, 0)), this.loadExecutor).h(new DispatchFunction2(this, 9), this.playerExecutor);
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
    }
}
