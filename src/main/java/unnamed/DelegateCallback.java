package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

// A codec's asynchronous callback that hands input buffers to the state's primary delegate and
// output buffers, format changes and errors to its secondary delegate.
public final class DelegateCallback extends MediaCodec.Callback {
    private final LifecycleState state;

    public DelegateCallback(LifecycleState state) {
        this.state = state;
    }

    @Override
    public void onInputBufferAvailable(MediaCodec codec, int index) {
        ((PrimaryDelegate) state.startedActivities).onInputBufferAvailable(codec, index);
    }

    @Override
    public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        ((SecondaryDelegate) state.activities).onOutputBufferAvailable(codec, index, info);
    }

    @Override
    public void onError(MediaCodec codec, MediaCodec.CodecException error) {
        ((SecondaryDelegate) state.activities).onError(codec, error);
    }

    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        ((SecondaryDelegate) state.activities).onOutputFormatChanged(codec, format);
    }
}
