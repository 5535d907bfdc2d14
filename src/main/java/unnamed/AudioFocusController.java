package unnamed;

import android.content.Context;
import android.media.AudioManager;

// Holds audio focus while the current video player plays; pauses it when another app takes focus.
public final class AudioFocusController {
    private final Context context;
    private final Fragment fragment;
    private final AudioManager audioManager;
    // takes and gives back the focus; a loss runs primaryTask or secondaryTask
    private final AudioFocusHelper focus;

    public VideoPlayer currentPlayer;
    // run on a lasting loss of focus
    public Runnable primaryTask;
    // run on a short loss of focus
    public Runnable secondaryTask;
    // follows the current player: playing takes focus, stopping gives it back
    public final PlaybackListener listener = new PlaybackListener() {
        @Override
        public void onBufferingChanged(boolean buffering) {
        }

        @Override
        public void onPlaybackError() {
            abandonFocus();
        }

        @Override
        public void onPlaybackStart() {
            requestFocus();
        }

        @Override
        public void onProgress(long duration) {
        }

        @Override
        public void onStatusChanged(int status) {
            VideoPlayer player = currentPlayer;
            if (player == null) {
                return;
            }
            if (player.isPlaying()) {
                requestFocus();
            } else if (player.isCompleted()) {
                abandonFocus();
            }
        }
    };

    public AudioFocusController(Context context, Fragment fragment, AudioManager audioManager,
            IndexedAction lossAction, IndexedAction transientLossAction) {
        this.context = context;
        this.fragment = fragment;
        this.audioManager = audioManager;
        this.focus = new AudioFocusHelper(context, fragment, audioManager, () -> {
            if (primaryTask != null) {
                primaryTask.run();
            }
        }, () -> {
            if (secondaryTask != null) {
                secondaryTask.run();
            }
        }, lossAction::matches, transientLossAction::matches);
    }

    public boolean requestFocus() {
        return focus.requestFocus();
    }

    public void abandonFocus() {
        focus.abandonFocus();
    }

    // The player no longer plays through this controller.
    public void detach(VideoPlayer player) {
        player.removeListener(listener);
        if (player == currentPlayer) {
            currentPlayer = null;
            primaryTask = null;
            secondaryTask = null;
            abandonFocus();
        }
    }
}
