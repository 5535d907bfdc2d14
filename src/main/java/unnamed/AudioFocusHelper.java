package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import java.util.function.IntPredicate;

// Audio focus for the older video page: taken on play, given back on pause; another app taking
// focus runs onLoss (for good) or onTransientLoss (for a while).
public final class AudioFocusHelper {
    // set at start-up; used when no manager is given
    public static AudioManager audioManager;

    private final Context context;
    private final Fragment fragment;
    private final AudioManager manager;
    private final Runnable onLoss;
    private final Runnable onTransientLoss;
    // which focus changes are a lasting loss, and which a short one
    private final IntPredicate isLoss;
    private final IntPredicate isTransientLoss;
    private AudioFocusRequest request;
    private boolean hasFocus;

    public AudioFocusHelper(Context context, Fragment fragment, AudioManager manager, Runnable onLoss, Runnable onTransientLoss) {
        this(context, fragment, manager, onLoss, onTransientLoss,
                change -> change == AudioManager.AUDIOFOCUS_LOSS,
                change -> change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
                        || change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
    }

    // With the caller's own tests of which focus changes count as losses (AudioFocusController).
    AudioFocusHelper(Context context, Fragment fragment, AudioManager manager, Runnable onLoss, Runnable onTransientLoss,
            IntPredicate isLoss, IntPredicate isTransientLoss) {
        this.context = context;
        this.fragment = fragment;
        this.manager = manager != null ? manager : audioManager;
        this.onLoss = onLoss;
        this.onTransientLoss = onTransientLoss;
        this.isLoss = isLoss;
        this.isTransientLoss = isTransientLoss;
    }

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
                    .setOnAudioFocusChangeListener(this::onFocusChange)
                    .build();
        }
        hasFocus = manager.requestAudioFocus(request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        return hasFocus;
    }

    public void abandonFocus() {
        if (request != null && hasFocus) {
            manager.abandonAudioFocusRequest(request);
        }
        hasFocus = false;
    }

    private void onFocusChange(int change) {
        if (change == AudioManager.AUDIOFOCUS_GAIN) {
            hasFocus = true;
        } else if (isLoss.test(change)) {
            hasFocus = false;
            onLoss.run();
        } else if (isTransientLoss.test(change)) {
            onTransientLoss.run();
        }
    }
}
