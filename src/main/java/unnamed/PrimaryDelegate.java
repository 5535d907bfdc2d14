package unnamed;

import android.media.MediaCodec;

// Fills a codec's input buffers as they become free.
public interface PrimaryDelegate {
    void onInputBufferAvailable(MediaCodec codec, int index);
}
