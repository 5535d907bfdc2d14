package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import java.nio.ByteBuffer;

// Drains an encoder's output into a track writer: a format change configures the writer, each
// encoded buffer is handed to the writer's filler. Timestamps come from the queue of frame times
// when it has any (frames fed through a surface), else from the codec.
public final class SampleQueue {
    private final CodecWrapper codec;
    private final SqlHelper frameTimes;
    private final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
    public boolean ended;

    public SampleQueue(CodecWrapper codec, SqlHelper frameTimes) {
        this.codec = codec;
        this.frameTimes = frameTimes;
    }

    // One step; true when something was written or configured.
    public boolean enqueue(TrackWriter writer, int timeoutUs) {
        if (ended) {
            return false;
        }
        int index = codec.dequeueOutput(info, timeoutUs);
        if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            MediaFormat format = codec.getOutputFormat();
            MediaFormats.log(format);
            writer.configure(TrackFormat.fromMediaFormat(format));
            return true;
        }
        if (index < 0) {
            return false;
        }
        boolean endOfStream = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
        if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0) {
            ByteBuffer out = codec.codec.getOutputBuffer(index);
            out.position(info.offset);
            out.limit(info.offset + info.size);
            long timeUs = frameTimes != null && frameTimes.isNotEmpty() ? frameTimes.poll2() : info.presentationTimeUs;
            BufferFiller filler = writer.getFiller();
            filler.prepare();
            filler.fill(out, new Sample(timeUs, endOfStream));
        }
        codec.releaseOutput(index, false);
        if (endOfStream) {
            ended = true;
        }
        return true;
    }

    private static final class Sample implements Timestamped {
        private final long timeUs;
        private final boolean endOfStream;

        Sample(long timeUs, boolean endOfStream) {
            this.timeUs = timeUs;
            this.endOfStream = endOfStream;
        }

        @Override
        public long getTimestampUs() {
            return timeUs;
        }

        @Override
        public boolean isEndOfStream() {
            return endOfStream;
        }
    }
}
