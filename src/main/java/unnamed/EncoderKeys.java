package unnamed;

import android.media.MediaFormat;

// Encoder configuration keys (the platform's MediaFormat names).
public final class EncoderKeys {
    public static final String PROFILE = MediaFormat.KEY_PROFILE;
    public static final String LEVEL = MediaFormat.KEY_LEVEL;

    private EncoderKeys() {
    }
}
