package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

// Holds audio focus while the current video player plays; pauses it when another app takes focus.
public final class AudioFocusController {
    private final Context context;
    private final Fragment fragment;
    private final AudioManager audioManager;
    private final IndexedAction lossAction;
    private final IndexedAction transientLossAction;
    private AudioFocusRequest request;
    private boolean hasFocus;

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
        this.lossAction = lossAction;
        this.transientLossAction = transientLossAction;
    }

    private final AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                hasFocus = true;
                return;
            }
            if (lossAction.matches(focusChange)) {
                hasFocus = false;
                if (primaryTask != null) {
                    primaryTask.run();
                }
            } else if (transientLossAction.matches(focusChange) && secondaryTask != null) {
                secondaryTask.run();
            }
        }
    };

    public boolean requestFocus() {
        if (hasFocus) {
            return true;
        }
        if (request == null) {
            request = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                            .build())
                    .setOnAudioFocusChangeListener(focusListener)
                    .build();
        }
        hasFocus = audioManager.requestAudioFocus(request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        return hasFocus;
    }

    public void abandonFocus() {
        if (request != null && hasFocus) {
            audioManager.abandonAudioFocusRequest(request);
        }
        hasFocus = false;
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
