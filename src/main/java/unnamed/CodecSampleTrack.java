/*
 * Copies samples from a provider to a writer one at a time, staging each in one TimedBuffer.
 * feedInput first sends the format to the writer; then readOutput and feedInput alternate, one
 * copying a sample into the buffer and the other handing that buffer to the writer's filler. A
 * provider that reports ready ends the track.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Set;

public final class CodecSampleTrack implements SampleEncoder {
    private final TrackFormat format;
    private final TimedBuffer buffer;

    /**
     * 1 = format not yet sent, 2 = awaiting a sample, 3 = sample staged for the writer, 4 = ended.
     */
    private int state = 1;

    public CodecSampleTrack(Set<String> supportedCodecs, TrackFormat format) {
        if (!supportedCodecs.contains(format.get(TrackFormat.MIME))) {
            throw new IllegalArgumentException(
                "Codec not supported: ".concat((String) format.get(TrackFormat.MIME))
            );
        }
        Checks.checkArgument(format.has(TrackFormat.MAX_INPUT_SIZE));

        this.format = format;
        this.buffer = TimedBuffer.allocate(
            (Integer) format.get(TrackFormat.MAX_INPUT_SIZE)
        );
    }

    @Override
    public boolean feedInput(TrackWriter writer) {
        // state - 1 maps state 1 to case 0 and state 3 to case 2; states 2 and 4, or a null
        // filler, return false with no change.
        switch (state - 1) {
            case 0:
                writer.configure(this.format);
                state = 2;
                return true;
            case 2:
                BufferFiller filler = writer.getFiller();
                if (filler != null) {
                    this.buffer.fillBuffer(filler);
                    state = 2;
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean readOutput(SampleProvider consumer) {
        if (state == 2) {
            if (consumer.isReady()) {
                state = 4;
                return true;
            }
            WritableTimestamped writableBuffer = consumer.getBuffer();
            if (writableBuffer != null) {
                TimedBuffer outputBuffer = this.buffer;
                ByteBuffer data = outputBuffer.buffer;
                ((Buffer) data).clear();
                writableBuffer.setData(data);
                ((Buffer) data).flip();
                outputBuffer.timestampUs = writableBuffer.getTimestampUs();
                outputBuffer.endOfStream = writableBuffer.isEndOfStream();
                state = 3;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean isEnded() {
        return state == 4;
    }

    @Override
    public void reset() {
    }

    @Override
    public void close() {
    }
}
