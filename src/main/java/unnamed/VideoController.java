/*
 * Drives a VideoView through the PlaybackState machine and sends the changes to the registered
 * VideoStateListeners. prepare moves SETUP to PAUSE and loads the video. play and pause switch
 * between PAUSE and PLAY, requesting or abandoning audio focus. While playing, a repeating task
 * reports progress every 16 ms. play, pause, seekTo, setInactive and prepare first pass checkState
 * and are skipped when it returns false. An optional PhotoView placeholder is shown until the
 * video renders and again after release.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.google.android.apps.photosgo.environment.BuildType;
import com.google.android.apps.photosgo.oneup.photo.PhotoView;

import j$.util.Optional;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class VideoController implements LifecycleObserver {
    private final AudioFocusHelper audioFocusHelper;
    private final BuildType buildType;
    private final MediaPlayer.OnCompletionListener completionListener;
    private final ListeningScheduledExecutorService executor;
    private boolean inactive;
    /**
     * Highest position reported since the last reset. -1 means there is no floor, so
     * getMaxPosition uses the view's current position.
     */
    public int lastPosition;
    private final Set listeners;
    /**
     * True until listeners have received onVideoPrepared once. notifyPrepared then clears it, so
     * later calls skip that callback.
     */
    private boolean notifiedPrepared;
    private final Optional photoView;
    /**
     * The repeating progress task while playing. It is null when none is scheduled, which play
     * checks so it never schedules a second one.
     */
    private ListenableFuture progressTask;
    public PlaybackState state;
    private final AtomicReferences telemetry;
    private final VideoView videoView;
    private boolean wasPlayingWhenInactive;
    private Optional imageSource = Optional.empty();
    private final Optional videoUri = Optional.empty();
    private final Optional eventSink;

    public VideoController(VideoView videoView, PhotoView photoView, ImageSource2 imageSource, Fragment fragment, ListeningScheduledExecutorService executor, ProviderTriple locator, AtomicReferences atomicReferences, BuildType buildType, Optional optional) {
        Optional.empty();
        HashSet hashSet = new HashSet();
        this.listeners = hashSet;
        this.progressTask = null;
        this.lastPosition = -1;
        this.state = PlaybackState.UNINITIALIZED;
        this.notifiedPrepared = true;
        this.imageSource = Optional.ofNullable(imageSource);
        this.videoView = videoView;
        this.photoView = Optional.ofNullable(photoView);
        this.executor = executor;
        this.telemetry = atomicReferences;
        this.buildType = buildType;
        this.eventSink = optional;

        Runnable r1 = this::pause;
        Runnable r2 = this::pause;
        // Both audio focus callbacks pause playback. The context and the AudioManager must be
        // provided, or requireNonNull throws during construction.
        this.audioFocusHelper = new AudioFocusHelper(Objects.requireNonNull((Context) ((ExecutorScope) locator.contextProvider).get()), ((FragmentHolder) locator.fragmentHolder).fragment, Objects.requireNonNull((AudioManager) ((ExecutorScope) locator.audioManagerProvider).get()), r1, r2);
        // 0 is AudioManager.AUDIOFOCUS_NONE, so the VideoView does not take audio focus itself.
        // play and pause handle focus through audioFocusHelper.
        videoView.setAudioFocusRequest(0);
        videoView.setOnPreparedListener(new VideoPreparedListener(this, 1));
        this.completionListener = new VideoCompletionListener(this, videoView);
        videoView.setOnCompletionListener(completionListener);
        // Registering with the fragment lifecycle is what lets onDestroy release the player and
        // remove this observer.
        fragment.getLifecycle().addObserver(this);
    }

    private final void cancelProgressTask() {
        ListenableFuture listenableFuture = this.progressTask;
        if (listenableFuture != null) {
            listenableFuture.cancel(false);
            this.progressTask = null;
        }
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().removeObserver(this);
        Optional optional = this.photoView;
        if (optional.isPresent() && this.imageSource.isPresent()) {
            ((ImageSource2) this.imageSource.get()).unbindView((ImageView) optional.get());
        }
        // release needs the old state to decide whether to pause and stop, so the reset to
        // UNINITIALIZED comes after it.
        release();
        this.state = PlaybackState.UNINITIALIZED;
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    public final int getMaxPosition() {
        // Keeps reported progress from moving backwards. With lastPosition 5000 and a current
        // position of 4980, it returns 5000. At 5020, it stores and returns 5020.
        int currentPosition = this.videoView.getCurrentPosition();
        int i = this.lastPosition;
        if (currentPosition < i) {
            return i;
        }
        this.lastPosition = currentPosition;
        return currentPosition;
    }

    public final int getDuration() {
        // Listeners get -1 until a video is loaded in PLAY or PAUSE and the view knows its
        // duration.
        PlaybackState state = this.state;
        if (state == PlaybackState.PLAY || state == PlaybackState.PAUSE) {
            VideoView videoView = this.videoView;
            if (videoView.getDuration() != -1) {
                return videoView.getDuration();
            }
        }
        return -1;
    }

    public final void addListener(VideoStateListener videoStateListener) {
        this.listeners.add(videoStateListener);
    }

    /**
     * Listeners hear onVideoPrepared only on the first call. Every call still records the rendered
     * trace, hides the PhotoView and pushes progress. seekTo calls this as well.
     */
    public final void notifyPrepared() {
        if (this.notifiedPrepared) {
            for (VideoStateListener videoStateListener : (Set<VideoStateListener>) this.listeners) {
                videoStateListener.onVideoPrepared();
            }
            this.notifiedPrepared = false;
        }
        Optional optional = this.eventSink;
        if (true == optional.isPresent()) {
            ((TraceSink) optional.get()).record(OneUpTraceTags.oneUpVideoRendered);
        }
        Optional optional2 = this.photoView;
        if (true == optional2.isPresent()) {
            ((PhotoView) optional2.get()).setVisibility(View.GONE);
        }
        notifyProgress();
    }

    public final void pause() {
        if (!checkState(PlaybackState.PLAY, PlaybackState.PAUSE)) {
            return;
        }
        PlaybackState pause = PlaybackState.PAUSE;
        this.state = pause;
        VideoView videoView = this.videoView;
        videoView.pause();
        this.audioFocusHelper.abandonFocus();
        Checks.checkEvent(new PlaybackEvent(false), videoView);
        notifyPlaybackState();
        // Stopping the progress task means listeners get no ticks while paused. play schedules it
        // again.
        cancelProgressTask();
    }

    public final void play() {
        if (!checkState(PlaybackState.PLAY, PlaybackState.PAUSE)) {
            return;
        }
        // release hides the video view when a placeholder exists, so the view is made visible
        // again before starting.
        if (this.photoView.isPresent()) {
            this.videoView.setVisibility(View.VISIBLE);
        }
        this.audioFocusHelper.requestFocus();
        Checks.checkEvent(new PlaybackEvent(true), this.videoView);
        PlaybackState play = PlaybackState.PLAY;
        this.state = play;
        this.videoView.start();
        // A task left from an earlier play is reused rather than doubled. notifyProgress runs
        // every 16 ms on executor.
        if (this.progressTask == null) {
            this.progressTask = Checks.scheduleRepeating((Runnable) this::notifyProgress, 16L, TimeUnit.MILLISECONDS, this.executor);
        }
        notifyPlaybackState();
    }

    public final void seekTo(int i) {
        if (!checkState(PlaybackState.PLAY, PlaybackState.PAUSE)) {
            return;
        }
        this.videoView.seekTo(i);
        // lastPosition becomes the target, so the highest-position rule in getMaxPosition restarts
        // from the seek point instead of the old, higher position.
        this.lastPosition = i;
        notifyPrepared();
        notifyProgress();
    }

    /**
     * Used around seek bar drags. true pauses a playing video and remembers that it did. false
     * resumes only in that case, so a video paused before the drag stays paused. Outside PLAY or
     * PAUSE the call changes nothing.
     */
    public final void setInactive(boolean z) {
        if (checkState(PlaybackState.PLAY, PlaybackState.PAUSE)) {
            this.inactive = z;
            if (!z) {
                if (this.wasPlayingWhenInactive) {
                    play();
                }
                this.wasPlayingWhenInactive = false;
            } else if (this.state == PlaybackState.PLAY) {
                this.wasPlayingWhenInactive = true;
                pause();
            }
        }
    }

    // The play button's name for prepare(): loads the video if it is not loaded yet.
    public final void prepareForPlayback() {
        prepare();
    }

    public final void prepare() {
        // Runs only in SETUP, before a video is loaded. It shows the video view, sets the URI from
        // videoUri, and moves to PAUSE so that play is allowed afterwards.
        if (!isActive() && checkState(PlaybackState.SETUP)) {
            if (this.photoView.isPresent()) {
                this.videoView.setVisibility(View.VISIBLE);
            }
            VideoView videoView = this.videoView;
            videoView.setOnInfoListener(new MediaInfoListener(this, 1));
            videoView.setVideoURI((Uri) this.videoUri.get());
            this.state = PlaybackState.PAUSE;
            // A floor of -1 lets progress start from the loaded video's own position. The
            // notifications then report PAUSE, which listeners show as paused.
            this.lastPosition = -1;
            notifyProgress();
            notifyPlaybackState();
        }
    }

    public final void release() {
        cancelProgressTask();
        PlaybackState state = this.state;
        if (state == PlaybackState.PLAY || state == PlaybackState.PAUSE) {
            pause();
            VideoView videoView = this.videoView;
            videoView.stopPlayback();
            // After stopping, the view seeks to 1, progress is reset and pushed, and the URI is
            // cleared. The state stays PAUSE from the pause call, so onDestroy sets UNINITIALIZED
            // itself.
            videoView.seekTo(1);
            this.lastPosition = -1;
            notifyProgress();
            videoView.setVideoURI(null);
        }
        Optional optional = this.photoView;
        if (optional.isPresent()) {
            this.videoView.setVisibility(View.GONE);
            ((PhotoView) optional.get()).setVisibility(View.VISIBLE);
        }
    }

    public final void notifyProgress() {
        // Each listener gets the position from getMaxPosition, which may raise lastPosition. It
        // also gets the duration or -1, and the inactive flag set by setInactive.
        for (VideoStateListener videoStateListener : (Set<VideoStateListener>) this.listeners) {
            videoStateListener.onProgressChanged(getMaxPosition(), getDuration(), this.inactive);
        }
    }

    public final void notifyPlaybackState() {
        for (VideoStateListener videoStateListener : (Set<VideoStateListener>) this.listeners) {
            // The state is mapped by ordinal: SETUP (1) and PAUSE (2) give onPlaybackPaused, PLAY
            // (3) gives onPlaybackPlaying(false), and UNINITIALIZED (0) sends nothing.
            int ordinal = this.state.ordinal();
            if (ordinal != 1 && ordinal != 2) {
                if (ordinal == 3) {
                    videoStateListener.onPlaybackPlaying(false);
                }
            } else {
                videoStateListener.onPlaybackPaused();
            }
        }
    }

    /**
     * Returns true if the current state is any of the given ones. On a mismatch it reports the
     * actual and expected states, through Checks.checkValid for the first two BuildType ordinals
     * and through Logger.log with a new Exception for the third and fourth. It then returns false.
     */
    public final boolean checkState(PlaybackState... playbackStateArr) {
        boolean z = false;
        for (PlaybackState playbackState : playbackStateArr) {
            z |= this.state == playbackState;
        }
        if (!z) {
            int ordinal = this.buildType.ordinal();
            BuildType buildType = BuildType.DEV;
            if (ordinal == 0 || ordinal == 1) {
                Checks.checkValid(false, "Unexpected state in VideoController: actual = [%s], expected = %s", this.state.toString(), Arrays.toString(playbackStateArr));
            } else if (ordinal == 2 || ordinal == 3) {
                Logger.log(new Exception(), "Unexpected state in VideoController: actual = [%s], expected = %s", this.state.toString(), Arrays.toString(playbackStateArr));
            }
        }
        return z;
    }

    public final boolean isPlaying() {
        return this.state == PlaybackState.PLAY;
    }

    public final boolean isActive() {
        PlaybackState playbackState = this.state;
        return playbackState == PlaybackState.PLAY || playbackState == PlaybackState.PAUSE;
    }
}
