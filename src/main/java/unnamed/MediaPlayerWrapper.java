/*
 * Keeps its own PlayerState for a MediaPlayer and gates each player call on that state together
 * with a request made by a caller. Callers set prepareRequested or pauseRequested, a pending seek,
 * or call requestStart, and the matching method acts only once the state allows it. The listener
 * objects held in the fields move the state when MediaPlayer calls them, and PreparedListener then
 * applies a pending seek and start. State changes made here are pushed to stateListeners, while
 * reset clears listeners, flags and the player without notifying anyone.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class MediaPlayerWrapper {
    /**
     * startableStates and seekableStates hold the same four states: prepared, started, paused and
     * playback completed.
     */
    private static final java.util.Set startableStates = Checks.enumSet(PlayerState.STATE_PREPARED, new PlayerState[]{PlayerState.STATE_STARTED, PlayerState.STATE_PAUSED, PlayerState.STATE_PLAYBACK_COMPLETED});
    private static final java.util.Set seekableStates = Checks.enumSet(PlayerState.STATE_PREPARED, new PlayerState[]{PlayerState.STATE_STARTED, PlayerState.STATE_PAUSED, PlayerState.STATE_PLAYBACK_COMPLETED});
    /**
     * getCurrentPosition also uses this set, so reading the position is refused in idle,
     * preparing, end and error.
     */
    private static final java.util.Set preparableStates = Checks.enumSet(PlayerState.STATE_INITIALIZED, new PlayerState[]{PlayerState.STATE_PREPARED, PlayerState.STATE_STARTED, PlayerState.STATE_PAUSED, PlayerState.STATE_STOPPED, PlayerState.STATE_PLAYBACK_COMPLETED});
    /**
     * Both this field and state are volatile, so a write on one thread is seen by others. The
     * player is null before one is attached and after reset.
     */
    public volatile MediaPlayer mediaPlayer;
    public final List preparedListeners = new ArrayList();
    public final List completionListeners = new ArrayList();
    public final List infoListeners = new ArrayList();
    public final List stateListeners = new ArrayList();
    public volatile PlayerState state = PlayerState.STATE_IDLE;
    /**
     * Each request flag is set by a caller and cleared by the method that carries out the action,
     * so each request is acted on at most once.
     */
    public boolean prepareRequested = false;
    private boolean startRequested = false;
    public boolean pauseRequested = false;
    /**
     * A seek position in milliseconds that waits for a seekable state. It is empty when no seek is
     * pending.
     */
    private Optional pendingSeekPosition = Optional.empty();
    public final MediaPlayer.OnCompletionListener completionListener = new CompletionListener(this);
    public final MediaPlayer.OnErrorListener errorListener = new ErrorListener(this);
    /**
     * Kind 0 selects the MediaPlayerWrapper branch of PreparedListener, with this wrapper as its
     * owner.
     */
    public final MediaPlayer.OnPreparedListener preparedListener = new PreparedListener(this, 0);
    public final MediaPlayer.OnSeekCompleteListener seekCompleteListener = new SeekCompleteListener(this);
    public final MediaPlayer.OnVideoSizeChangedListener videoSizeChangedListener = new VideoSizeChangedForwarder(this, 1);
    public final Context context;
    public final Executor2 taskRunner;
    public final Executor executor;
    public final EventCoordinator logger;

    public MediaPlayerWrapper(Context context, Executor2 taskRunner, Executor executor, EventCoordinator eventCoordinator) {
        this.context = context;
        this.taskRunner = taskRunner;
        this.executor = executor;
        this.logger = eventCoordinator;
    }

    /**
     * Returns 0 instead of asking the player when no player is attached or the state is outside
     * preparableStates.
     */
    public final int getCurrentPosition() {
        if (preparableStates.contains(this.state) && this.mediaPlayer != null) {
            return this.mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public final void pause() {
        // Acts only when the player is started and a pause was requested. A pause requested in any
        // other state stays pending, and the pause call at the end of start picks it up.
        if (this.state != null && this.state.equals(PlayerState.STATE_STARTED) && this.pauseRequested && this.mediaPlayer != null) {
            this.mediaPlayer.pause();
            this.pauseRequested = false;
            this.state = PlayerState.STATE_PAUSED;
            List<ToolbarNavigationCallback> snapshot = BlobSet.snapshot(this.stateListeners);
            int size = snapshot.size();
            for (int i = 0; i < size; i++) {
                snapshot.get(i).onStateChanged(this.state);
            }
        }
    }

    public final void prepare() {
        // prepareAsync returns at once. No STATE_PREPARING is recorded, so the state stays
        // STATE_INITIALIZED until PreparedListener sets STATE_PREPARED.
        if (this.state.equals(PlayerState.STATE_INITIALIZED) && this.prepareRequested && this.mediaPlayer != null) {
            this.prepareRequested = false;
            this.mediaPlayer.prepareAsync();
        }
    }

    /**
     * reset notifies nobody of the move to idle. All four listener lists are empty afterwards, so
     * callers must register again.
     */
    public final void reset() {
        this.preparedListeners.clear();
        this.infoListeners.clear();
        this.completionListeners.clear();
        this.stateListeners.clear();
        this.state = PlayerState.STATE_IDLE;
        this.prepareRequested = false;
        this.startRequested = false;
        this.pauseRequested = false;
        this.pendingSeekPosition = Optional.empty();
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer == null) {
            return;
        }
        // The field is set to null before the old player is handed off, so its late callbacks fail
        // the identity checks in the listener classes and are ignored.
        this.mediaPlayer = null;
        // Work on the old player is handed to taskRunner. The message given to Logger.logFailure
        // names the reset-and-release step.
        Logger.logFailure(Checks.submitTask(new TaskRunnable2(mediaPlayer, 12), this.taskRunner), "Failed to reset and release mediaPlayer");
    }

    public final void seekToPending() {
        Optional<Integer> optional = this.pendingSeekPosition;
        // Seeks only in a seekable state. Otherwise the position stays pending until
        // PreparedListener calls this method again after preparation. Mode 3 is
        // MediaPlayer.SEEK_CLOSEST, which seeks to the nearest frame rather than a sync frame.
        if (optional != null && optional.isPresent() && seekableStates.contains(this.state) && this.mediaPlayer != null) {
            this.mediaPlayer.seekTo(((Integer) this.pendingSeekPosition.get()).intValue(), 3);
            this.pendingSeekPosition = Optional.empty();
        }
    }

    public final void seekTo(long position) {
        // A seek made while no player is attached is dropped, not queued.
        if (this.mediaPlayer == null) {
            return;
        }
        // The long is cast to int, so a position above Integer.MAX_VALUE wraps.
        this.pendingSeekPosition = Optional.of(Integer.valueOf((int) position));
        seekToPending();
    }

    public final void setDisplay(SurfaceHolder surfaceHolder) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setDisplay(surfaceHolder);
        }
    }

    public final void setLooping(boolean looping) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setLooping(looping);
        }
    }

    /**
     * Records the request even when it cannot be acted on yet. If the player is already started,
     * start is skipped and the flag stays set.
     */
    public final void requestStart() {
        this.startRequested = true;
        if (this.mediaPlayer != null && !this.state.equals(PlayerState.STATE_STARTED)) {
            start();
        }
    }

    public final void start() {
        // Example: requestStart while STATE_INITIALIZED leaves startRequested true. After prepare,
        // PreparedListener sets STATE_PREPARED and calls start, which plays and clears the flag.
        if (this.mediaPlayer != null && this.startRequested && startableStates.contains(this.state)) {
            this.mediaPlayer.start();
            this.startRequested = false;
            this.state = PlayerState.STATE_STARTED;
            List<ToolbarNavigationCallback> snapshot = BlobSet.snapshot(this.stateListeners);
            int size = snapshot.size();
            for (int i = 0; i < size; i++) {
                snapshot.get(i).onStateChanged(this.state);
            }
            // Applies a pause that was requested before the player was started. With
            // pauseRequested false this call does nothing.
            pause();
        }
    }
}
