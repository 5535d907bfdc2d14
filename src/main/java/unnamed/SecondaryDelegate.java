package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

// Takes a codec's output buffers and its format changes and errors.
public interface SecondaryDelegate {
    void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info);

    void onOutputFormatChanged(MediaCodec codec, MediaFormat format);

    void onError(MediaCodec codec, MediaCodec.CodecException error);
}
