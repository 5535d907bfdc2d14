package unnamed;

import android.media.MediaCodec;
import java.nio.ByteBuffer;

// Feeds a decoder's input buffers from a sample provider: the provider writes one sample into the
// codec's input buffer, which is then queued with the sample's time (and end of stream).
public final class CodecInputSink {
    private final CodecWrapper codec;
    private boolean inputEnded;

    public CodecInputSink(CodecWrapper codec) {
        this.codec = codec;
    }

    // One step; true when a sample was queued.
    public boolean consume(SampleProvider provider, int timeoutUs) {
        if (inputEnded || !provider.isReady()) {
            return false;
        }
        int index = codec.dequeueInput(timeoutUs);
        if (index < 0) {
            return false;
        }
        ByteBuffer input = codec.codec.getInputBuffer(index);
        input.clear();
        WritableTimestamped sample = provider.getBuffer();
        sample.setData(input);
        int size = input.position();
        int flags = 0;
        if (sample.isEndOfStream()) {
            flags = MediaCodec.BUFFER_FLAG_END_OF_STREAM;
            inputEnded = true;
        }
        codec.queueInput(index, 0, size, sample.getTimestampUs(), flags);
        return true;
    }
}
