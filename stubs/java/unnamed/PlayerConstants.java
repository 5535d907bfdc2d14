// Stand-in for the media player's ExoPlayerImpl: the player's state on the application thread, its listeners, its surface, and its playback thread.
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlayerConstants {
    // Values handed along with listener events; no listener reads them.
    public static final int MODE = 0;
    public static final int FLAGS = 0;
    public static final int Q = 0;
    private static final String TAG = "ExoPlayerImpl";

    public final Context context;
    public final Looper applicationLooper;
    public final HandlerWrapper appHandler;
    public PeriodInfo playbackInfo = PeriodInfo.idle();
    public int pendingOperations;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int maskingIndex = -1;
    public long maskingPosition;
    public final List sourceHolders = new ArrayList();
    public final List holders = sourceHolders;
    public ShuffleOrder shuffle = new ShuffleOrder(0);
    public boolean lazyPreparation;
    // the playback thread, under both its names
    public final ExoPlayerImplInternal loop;
    public final ExoPlayerImplInternal h;
    public final Listeners listenerSet = new Listeners();
    public final Listeners O = listenerSet;
    public final EventCollector analyticsCollector;
    public final EventCollector I;
    public final CommandListener commandListener = command -> Log.d(TAG, "command " + command);
    public final CommandListener secondaryCommandListener = command -> Log.d(TAG, "secondary command " + command);
    public final SurfaceCallbacks surfaceCallback;
    public final SurfaceCallbacks M;
    public SurfaceHolder surfaceHolder;
    public boolean surfaceHolderAttached;
    public Object currentOutput;
    public Surface z;
    public boolean D;
    public TrackSelector trackSelector;
    public final TrackSelector m;
    public final HandlerWrapper g;
    public final StayAwake p = new StayAwake("wake");
    public final StayAwake q = new StayAwake("wifi");
    public DeviceIdListener r;
    public NoisyAudioReceiver N;
    private int surfaceWidth;
    private int surfaceHeight;
    private long durationMs = PeriodInfo.TIME_UNSET;

    // Receives the commands the player's components send.
    public interface CommandListener {
        void onCommand(Object command);
    }

    // The player's listeners; events reach them on the application thread.
    public final class Listeners {
        private final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
        private boolean released;

        public void add(Object listener) {
            if (!released) {
                listeners.addIfAbsent(listener);
            }
        }

        public void remove(Object listener) {
            listeners.remove(listener);
        }

        public void send(int eventId, Acceptor event) {
            if (released) {
                return;
            }
            if (Looper.myLooper() != applicationLooper) {
                // This does not throw when the player is used from the wrong thread. It only logs
                // a warning, and it attaches a new IllegalStateException to every warning. The
                // library's verifyApplicationThread can throw instead, and it attaches the stack
                // trace only to its first warning.
                appHandler.d(() -> send(eventId, event));
                return;
            }
            for (Object listener : listeners) {
                event.accept(listener);
            }
        }

        // queueEvent and flush
        public void j(int eventId, Acceptor event) {
            // Sends at once, whereas the library's queueEvent only queues an event, and listeners
            // get it on flushEvents.
            send(eventId, event);
        }

        // release
        public void h() {
            released = true;
            listeners.clear();
        }
    }

    // Keeps the device (or its wifi) awake while playing.
    public final class StayAwake {
        private final String kind;
        private boolean stayAwake;

        StayAwake(String kind) {
            this.kind = kind;
        }

        // setStayAwake
        public void a(boolean awake) {
            // Only records the flag and takes no wake or wifi lock, unlike the library's
            // WakeLockManager and WifiLockManager.
            stayAwake = awake;
        }

        @Override
        public String toString() {
            return kind + (stayAwake ? " held" : " released");
        }
    }

    public PlayerConstants(Context context, Looper applicationLooper, AudioAttributes audioAttributes) {
        this.context = context;
        this.applicationLooper = applicationLooper;
        this.appHandler = new HandlerWrapper(applicationLooper);
        this.g = appHandler;
        this.loop = this.h = new ExoPlayerImplInternal(context, this, audioAttributes);
        this.analyticsCollector = this.I = new EventCollector(appHandler);
        this.surfaceCallback = this.M = new SurfaceCallbacks(this);
        DefaultTrackSelector selector = new DefaultTrackSelector();
        selector.init(this::refreshRenderers);
        this.m = selector;
        this.r = new DeviceIdListener(context, this);
    }

    // verifyApplicationThread
    public void verifyThread() {
        if (Looper.myLooper() != applicationLooper) {
            Log.w(TAG, "Player is accessed on the wrong thread.", new IllegalStateException());
        }
    }

    public void K() {
        verifyThread();
    }

    // The uri of the window to play.
    Uri currentUri() {
        int index = Math.max(0, windowIndexOf(playbackInfo));
        if (!playbackInfo.timeline.isEmpty()) {
            return playbackInfo.timeline.uriAt(index);
        }
        for (Object holder : sourceHolders) {
            MediaTimeline timeline = ((MediaSourceInfoHolder) holder).a();
            if (timeline != null && !timeline.isEmpty()) {
                return timeline.uriAt(0);
            }
        }
        return null;
    }

    public int windowIndexOf(PeriodInfo info) {
        if (info.timeline.isEmpty()) {
            return maskingIndex;
        }
        int index = info.timeline.a(info.periodId.periodUid);
        return index == -1 ? 0 : index;
    }

    public int currentIndex() {
        int index = windowIndexOf(playbackInfo);
        return index == -1 ? 0 : index;
    }

    public long currentPositionMs() {
        if (playbackInfo.timeline.isEmpty()) {
            return maskingPosition;
        }
        long position = h.positionMs();
        return position >= 0 ? position : Math.max(0, playbackInfo.currentPosition);
    }

    public long contentPositionUs(PeriodInfo info) {
        return info.currentPosition == PeriodInfo.TIME_UNSET ? 0 : info.currentPosition * 1000;
    }

    // Window and position to start a new timeline at: {period uid, position in ms}.
    public Pair positionFor(MediaTimeline timeline, int windowIndex, long positionMs) {
        if (timeline.isEmpty()) {
            maskingIndex = windowIndex;
            maskingPosition = positionMs == PeriodInfo.TIME_UNSET ? 0 : positionMs;
            return null;
        }
        int index = windowIndex < 0 || windowIndex >= timeline.getWindowCount() ? 0 : windowIndex;
        // An out-of-range window becomes 0 and an unset position becomes 0. The library instead
        // picks the first window in shuffle order and that window's default position, and returns
        // a period position in microseconds.
        return Pair.create(timeline.uids[index], positionMs == PeriodInfo.TIME_UNSET ? 0L : positionMs);
    }

    // The info shown while the playback thread has not yet caught up with a new timeline.
    public PeriodInfo maskTimeline(PeriodInfo info, MediaTimeline timeline, Pair position) {
        PeriodInfo masked = info.withTimeline(timeline);
        if (timeline.isEmpty() || position == null) {
            return masked.withPosition(PeriodInfo.NO_PERIOD, maskingPosition, maskingPosition);
        }
        long positionMs = (Long) position.second;
        return masked.withPosition(new TrackGroup2(position.first), positionMs, positionMs);
    }

    public static PeriodInfo withState(PeriodInfo info, int state) {
        return info.withState(state);
    }

    public static PeriodInfo B(PeriodInfo info, int state) {
        return withState(info, state);
    }

    // Window of the period in the timeline.
    public int resolvePeriod(MediaTimeline timeline, TrackGroup2 periodId) {
        return timeline.a(periodId.periodUid);
    }

    public void updatePlaybackInfo(PeriodInfo info, int timelineReason, boolean discontinuity, int discontinuityReason, long positionUs, int oldMaskingIndex) {
        updateState(info, timelineReason, discontinuity, discontinuityReason, positionUs, oldMaskingIndex);
    }

    // Takes the new info and tells the listeners what changed.
    public void updateState(PeriodInfo info, int timelineReason, boolean discontinuity, int discontinuityReason, long positionUs, int oldMaskingIndex) {
        PeriodInfo old = playbackInfo;
        playbackInfo = info;
        if (old.timeline != info.timeline) {
            listenerSet.send(0, l -> ((StreamSink) l).onTimelineUpdated());
        }
        if (discontinuity) {
            listenerSet.send(11, l -> ((StreamSink) l).onPositionDiscontinuity());
        }
        if (old.error != info.error) {
            listenerSet.send(10, l -> ((StreamSink) l).onPlayerErrorChanged(info.error));
            if (info.error != null) {
                listenerSet.send(10, l -> ((StreamSink) l).onPlayerError(info.error));
            }
        }
        if (old.trackSelection != info.trackSelection) {
            listenerSet.send(2, l -> ((StreamSink) l).onTracksChanged());
        }
        if (old.loading != info.loading) {
            listenerSet.send(3, l -> ((StreamSink) l).onLoadingChanged());
        }
        if (old.playbackState != info.playbackState || old.playWhenReady != info.playWhenReady) {
            listenerSet.send(-1, l -> ((StreamSink) l).onPlayerStateChanged(info.playWhenReady, info.playbackState));
        }
        if (old.playbackState != info.playbackState) {
            listenerSet.send(4, l -> ((StreamSink) l).onPlaybackStateChanged(info.playbackState));
        }
        if (old.playWhenReady != info.playWhenReady) {
            listenerSet.send(5, l -> ((StreamSink) l).onPlayWhenReadyChanged(info.playWhenReady, info.playWhenReadyReason));
        }
        if (old.isPlaying() != info.isPlaying()) {
            listenerSet.send(7, l -> ((StreamSink) l).onIsPlayingChanged());
            p.a(info.isPlaying());
        }
        // Runs after every update, even one that changed nothing, whereas the library's
        // ListenerSet calls onEvents only after an iteration that raised events.
        listenerSet.send(-1, l -> ((StreamSink) l).onEvents());
    }

    // Playback-thread reports, moved to the application thread.

    void onPrepared(long duration, TrackGroup tracks) {
        appHandler.d(() -> {
            durationMs = duration;
            updateState(playbackInfo.withTracks(tracks).withLoading(false).withState(3), 0, false, 0, 0, -1);
        });
    }

    void onEnded() {
        appHandler.d(() -> setState(4));
    }

    void onBuffering(boolean buffering) {
        appHandler.d(() -> {
            if (playbackInfo.playbackState != 1 && playbackInfo.playbackState != 4) {
                updateState(playbackInfo.withLoading(buffering).withState(buffering ? 2 : 3), 0, false, 0, 0, -1);
            }
        });
    }

    void onSeekProcessed() {
        appHandler.d(() -> listenerSet.send(-1, l -> ((StreamSink) l).onSeekProcessed()));
    }

    void onFirstFrame() {
        appHandler.d(() -> listenerSet.send(26, l -> ((StreamSink) l).onRenderedFirstFrame()));
    }

    void onVideoSize(int width, int height) {
        TrackInfo size = new TrackInfo(width, height, 1f);
        appHandler.d(() -> listenerSet.send(25, l -> ((StreamSink) l).onTrackInfoChanged(size)));
    }

    void onPlaybackError(ExoPlaybackException error) {
        appHandler.d(() -> {
            Log.e(TAG, "Playback error", error);
            updateState(playbackInfo.withError(error).withState(1), 0, false, 0, 0, -1);
        });
    }

    private void setState(int state) {
        if (playbackInfo.playbackState != state) {
            updateState(playbackInfo.withState(state), 0, false, 0, 0, -1);
        }
    }

    // Controls used by the player facade.

    public void prepare() {
        verifyThread();
        if (playbackInfo.playbackState != 1) {
            return;
        }
        updateState(playbackInfo.withError(null).withState(playbackInfo.timeline.isEmpty() && sourceHolders.isEmpty() ? 4 : 2),
                0, false, 0, 0, -1);
        h.prepare();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        verifyThread();
        h.setPlayWhenReady(playWhenReady);
        if (playbackInfo.playWhenReady != playWhenReady) {
            // Suppression is always 0 here, whereas the library derives it from audio focus.
            updateState(playbackInfo.withPlayWhenReady(playWhenReady, 1, 0), 0, false, 0, 0, -1);
        }
    }

    public void seekTo(long positionMs) {
        verifyThread();
        h.seekTo(positionMs);
        maskingPosition = positionMs;
        if (playbackInfo.playbackState == 4) {
            // An ended player moves to ready (3) in this stub, whereas the library masks any seek
            // from a non-idle state as buffering (2).
            setState(3);
        }
        updateState(playbackInfo.withPosition(playbackInfo.periodId, positionMs, positionMs), 0, true, 1, positionMs * 1000, -1);
    }

    public void setRepeatMode(int repeatMode) {
        h.setLooping(repeatMode != 0);
        // Notifies on every call and keeps no repeat mode. The library first checks the thread and
        // notifies only when the mode changes.
        listenerSet.send(8, l -> ((StreamSink) l).onRepeatModeChanged(repeatMode));
    }

    public long getDuration() {
        // Returns the value stored by onPrepared, or TIME_UNSET before that, whereas the library
        // reads the current window's duration from the timeline.
        return durationMs;
    }

    public void stop() {
        verifyThread();
        h.stop();
        updateState(playbackInfo.withLoading(false).withState(1), 0, false, 0, 0, -1);
    }

    // stop, recording the error that caused it (null for none)
    public void H(ExoPlaybackException error) {
        h.stop();
        PeriodInfo info = playbackInfo.withLoading(false).withState(1);
        updateState(error == null ? info : info.withError(error), 0, false, 0, 0, -1);
    }

    // Prepares the current item again, e.g. after the renderers' capabilities changed.
    public void refreshRenderers() {
        h.stop();
        updateState(playbackInfo.withState(1), 0, false, 0, 0, -1);
        h.handler.obtainMessage(ExoPlayerImplInternal.MSG_SET_SOURCE).sendToTarget();
        prepare();
    }

    // Sends a message to the renderers of a track type: 1 audio, 2 video.
    public void F(int trackType, int messageType, Object payload) {
        if (trackType == 1 && messageType == 2 && payload instanceof Float) {
            h.setVolume((Float) payload);
        } else {
            Log.d(TAG, "renderer message " + messageType + " for track type " + trackType + ": " + payload);
        }
    }

    // setVideoOutput
    public void G(Object output) {
        currentOutput = output;
        h.setSurface(output instanceof Surface ? (Surface) output : null);
    }

    public void setSurface(Surface surface) {
        G(surface);
    }

    // The surface size changed; listeners hear of it once per change.
    public void D(int width, int height) {
        if (width != surfaceWidth || height != surfaceHeight) {
            surfaceWidth = width;
            surfaceHeight = height;
            listenerSet.send(24, l -> ((StreamSink) l).onSurfaceSizeChanged());
        }
    }

    public void notifySurfaceSize(int width, int height) {
        D(width, height);
    }

    // removeSurfaceCallbacks
    public void E() {
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(surfaceCallback);
            surfaceHolder = null;
        }
        surfaceHolderAttached = false;
    }

    public void clearSurfaceCallbacks() {
        E();
    }
}
