/*
 * Plays one Uri through a MediaPlayerWrapper and mirrors the wrapper's progress into an int state
 * that its PlaybackListeners follow. start rebuilds everything: it drops the previous surface
 * hook, installs a new MediaPlayer with traced listeners, sets the data source asynchronously,
 * registers prepared, info, size and state callbacks, requests preparation, and binds the view's
 * surface either at once or when the surface is created. pause, resume and the two seek methods
 * then act on that same wrapper. start, pause, release, resume, both seeks and getPosition2 first
 * run DeprecationHelper.checkThread. Apart from the constructor, setState is the only writer of
 * state.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;

import com.google.android.apps.photosgo.oneup.video2.VideoPlayerView;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class VideoPlayerController implements VideoPlayer {
    /**
     * PlaybackListeners hear about buffering after seeks and about state changes; this is a plain
     * ArrayList iterated in place, so a listener must not add or remove listeners while it is
     * being notified.
     */
    public final List listeners;
    public final MediaPlayerWrapper playerWrapper;
    public boolean ready;
    public final Optional optionalHandler;
    public final VideoPlayerView videoView;
    public final ViewHelper viewHelper;
    private final Uri sourceUri;
    /**
     * Holds the surface callback registered by the latest start, or empty after release.
     */
    private Optional surfaceCallback;
    /**
     * Starts at 1; isPlaying checks for 2 and isPrepared checks for 3.
     */
    private int state;

    public VideoPlayerController(VideoPlayerDeps loader, ViewHelper viewHelper, Optional optionalHandler, VideoPlayerView videoPlayerView, Uri uri) {
        this.listeners = new ArrayList();
        this.state = 1;
        this.surfaceCallback = Optional.empty();
        this.ready = true;
        // Each dependency is pulled from the loader's providers once, here; requireNonNull makes a
        // missing one fail construction instead of the first playback.
        this.playerWrapper = new MediaPlayerWrapper(Objects.requireNonNull((Context) ((ExecutorScope) loader.context).get()), Objects.requireNonNull((Executor2) ((ExecutorScope) loader.taskRunner).get()), Objects.requireNonNull((Executor) ((ExecutorScope) loader.executor).get()), Objects.requireNonNull((EventCoordinator) ((ExecutorScope) loader.logger).get()));
        this.viewHelper = viewHelper;
        this.optionalHandler = optionalHandler;
        this.videoView = videoPlayerView;
        this.sourceUri = uri;
    }

    @Override
    public final long getPosition2() {
        DeprecationHelper.checkThread();
        return this.playerWrapper.getCurrentPosition();
    }

    @Override
    public final void addListener(PlaybackListener playbackListener) {
        this.listeners.add(playbackListener);
    }

    @Override
    public final void start() {
        DeprecationHelper.checkThread();
        // release() unregisters any earlier surface callback and resets the wrapper, so repeated
        // starts never stack callbacks or keep an old player attached.
        release();
        MediaPlayerWrapper mediaPlayerWrapper = this.playerWrapper;
        mediaPlayerWrapper.reset();
        MediaPlayer mediaPlayer2 = new MediaPlayer();
        Uri uri = this.sourceUri;
        MediaPlayer.OnCompletionListener onCompletionListener = mediaPlayerWrapper.completionListener;
        // getClass() only forces a NullPointerException when the wrapper lacks this listener,
        // before it is wrapped in a traced listener; the same pattern repeats for the four
        // listeners below.
        onCompletionListener.getClass();
        EventCoordinator eventCoordinator = mediaPlayerWrapper.logger;
        mediaPlayer2.setOnCompletionListener(new TracedCompletionListener(eventCoordinator, onCompletionListener));
        MediaPlayer.OnErrorListener onErrorListener = mediaPlayerWrapper.errorListener;
        onErrorListener.getClass();
        mediaPlayer2.setOnErrorListener(new TracedErrorListener(eventCoordinator, onErrorListener));
        MediaPlayer.OnPreparedListener onPreparedListener = mediaPlayerWrapper.preparedListener;
        onPreparedListener.getClass();
        mediaPlayer2.setOnPreparedListener(new TracedPreparedListener(eventCoordinator, onPreparedListener));
        MediaPlayer.OnSeekCompleteListener onSeekCompleteListener = mediaPlayerWrapper.seekCompleteListener;
        onSeekCompleteListener.getClass();
        mediaPlayer2.setOnSeekCompleteListener(new TracedSeekCompleteListener(eventCoordinator, onSeekCompleteListener));
        MediaPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener = mediaPlayerWrapper.videoSizeChangedListener;
        onVideoSizeChangedListener.getClass();
        mediaPlayer2.setOnVideoSizeChangedListener(new TracedVideoSizeChangedListener(eventCoordinator, onVideoSizeChangedListener));
        // The null checks and the prepare call below read the wrapper's mediaPlayer, so the new
        // player is stored before them.
        mediaPlayerWrapper.mediaPlayer = mediaPlayer2;
        // Setting the data source runs as FolderTask on the wrapper's taskRunner; the follow-up
        // step and the failure handler both run on executor, and any failure is logged with the
        // Uri.
        FutureWrapper future = Checks.submitAsync(new FolderTask(mediaPlayerWrapper, mediaPlayer2, uri, 15), mediaPlayerWrapper.taskRunner);
        DelegatingAsyncTask delegatingAsyncTask = new DelegatingAsyncTask(mediaPlayerWrapper, 12);
        Executor executor = mediaPlayerWrapper.executor;
        Logger.logOnFailure(future.transform(delegatingAsyncTask, executor).catching(Throwable.class, new DelegatingAsyncTask(mediaPlayerWrapper, 13), executor), "MediaPlayerWrapper: Failed to set dataSource %s", uri);
        // Looping is switched on before preparation is requested.
        mediaPlayerWrapper.setLooping(true);
        // This listener is registered before prepare() is called, so it cannot miss the prepared
        // callback.
        PreparedListener preparedListener = new PreparedListener(this, 2);
        mediaPlayerWrapper.preparedListeners.add(preparedListener);
        this.ready = true;
        MediaInfoListener mediaInfoListener = new MediaInfoListener(this, 0);
        if (mediaPlayerWrapper.mediaPlayer != null) {
            mediaPlayerWrapper.mediaPlayer.setOnInfoListener(mediaInfoListener);
        }
        // The kind-0 forwarder joins the wrapper's infoListeners, which is the list a non-zero
        // VideoSizeChangedForwarder fans size changes out to; from there the new size reaches
        // videoView.
        VideoSizeChangedForwarder videoSizeChangedForwarder = new VideoSizeChangedForwarder(this, 0);
        mediaPlayerWrapper.infoListeners.add(videoSizeChangedForwarder);
        ToolbarNavigationCallback toolbarNavigationCallback = new ToolbarNavigationCallback(this);
        mediaPlayerWrapper.stateListeners.add(toolbarNavigationCallback);
        if (mediaPlayerWrapper.mediaPlayer != null) {
            mediaPlayerWrapper.prepareRequested = true;
            mediaPlayerWrapper.prepare();
        }
        VideoPlayerView videoPlayerView = this.videoView;
        // If the surface already exists, no surfaceCreated will arrive for it, so the display is
        // attached now; otherwise the callback registered below attaches it once the surface
        // appears.
        if (videoPlayerView.hasSurface) {
            mediaPlayerWrapper.setDisplay(videoPlayerView.getHolder());
        }
        VideoSurfaceCallback videoSurfaceCallback = new VideoSurfaceCallback(this, 0);
        // The callback is kept so that release() can remove exactly this one from the holder.
        this.surfaceCallback = Optional.of(videoSurfaceCallback);
        videoPlayerView.getHolder().addCallback(videoSurfaceCallback);
    }

    @Override
    public final void pause() {
        DeprecationHelper.checkThread();
        MediaPlayerWrapper mediaPlayerWrapper = this.playerWrapper;
        // When there is no player, or the player is already paused, there is nothing to do.
        if (mediaPlayerWrapper.mediaPlayer == null || mediaPlayerWrapper.state.equals(PlayerState.STATE_PAUSED)) {
            return;
        }
        // A player that is not yet started gets a start request first, and the pause request is
        // recorded after it.
        if (!mediaPlayerWrapper.state.equals(PlayerState.STATE_STARTED)) {
            mediaPlayerWrapper.requestStart();
        }
        mediaPlayerWrapper.pauseRequested = true;
        mediaPlayerWrapper.pause();
    }

    @Override
    public final void seekAndPlay(long j) {
        DeprecationHelper.checkThread();
        MediaPlayerWrapper mediaPlayerWrapper = this.playerWrapper;
        // The seek comes first, then the start request, and then every listener is told that
        // buffering is true.
        mediaPlayerWrapper.seekTo(j);
        mediaPlayerWrapper.requestStart();
        for (PlaybackListener playbackListener : (List<PlaybackListener>) this.listeners) {
            playbackListener.onBufferingChanged(true);
        }
    }

    @Override
    public final void release() {
        DeprecationHelper.checkThread();
        Optional optional = this.surfaceCallback;
        // Only the callback stored by the last start is removed; the holder is reached through the
        // BoundCallback's target, which is this controller.
        BoundCallback boundCallback = new BoundCallback(this, 20);
        if (optional.isPresent()) {
            ((VideoPlayerController) boundCallback.target).videoView.getHolder().removeCallback((SurfaceHolder.Callback) optional.get());
        }
        this.surfaceCallback = Optional.empty();
        // The wrapper is reset only after the callback is gone, so surfaceCreated can no longer
        // hand a display to the reset wrapper.
        this.playerWrapper.reset();
    }

    @Override
    public final void removeListener(PlaybackListener playbackListener) {
        this.listeners.remove(playbackListener);
    }

    @Override
    public final void resume() {
        DeprecationHelper.checkThread();
        MediaPlayerWrapper mediaPlayerWrapper = this.playerWrapper;
        // Seeking to the current position before the start request resumes where playback stopped;
        // for example, a player at position 12000 seeks to 12000 and then starts.
        mediaPlayerWrapper.seekTo(mediaPlayerWrapper.getCurrentPosition());
        mediaPlayerWrapper.requestStart();
    }

    @Override
    public final void seekTo(long j) {
        DeprecationHelper.checkThread();
        // Unlike seekAndPlay, this requests no start, but listeners still hear buffering true.
        this.playerWrapper.seekTo(j);
        for (PlaybackListener playbackListener : (List<PlaybackListener>) this.listeners) {
            playbackListener.onBufferingChanged(true);
        }
    }

    @Override
    public final boolean isCompleted() {
        MediaPlayerWrapper mediaPlayerWrapper = this.playerWrapper;
        if (mediaPlayerWrapper.mediaPlayer != null) {
            return mediaPlayerWrapper.mediaPlayer.isLooping();
        }
        return false;
    }

    @Override
    public final boolean isPrepared() {
        return this.state == 3;
    }

    @Override
    public final boolean isPlaying() {
        return this.state == 2;
    }

    @Override
    public final void prepare() {
        this.playerWrapper.setLooping(false);
    }

    public final void setState(int i) {
        // Listeners run before the field is written, so during onStatusChanged isPlaying and
        // isPrepared still report the old state; going from 1 to 2, a listener sees isPlaying()
        // return false. Setting the current value again notifies no one.
        if (i != this.state) {
            for (PlaybackListener playbackListener : (List<PlaybackListener>) this.listeners) {
                playbackListener.onStatusChanged(i);
            }
        }
        this.state = i;
    }
}
