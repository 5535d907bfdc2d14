/*
 * Puts an AAC-LC MediaCodec encoder at 128 kbit/s between a sample provider and a track writer.
 * readOutput copies one PCM sample from the provider into a free encoder input buffer. feedInput
 * first configures the writer with the encoder's output format, then moves one encoded buffer out
 * through the writer's filler. Each returns true only when it moved something and false when
 * nothing was ready.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;

// An audio track re-encoded to AAC: the PCM samples read from the provider go through the
// platform's AAC encoder, at the input's sample rate and channel count, and the encoded samples
// are written to the track writer.
public final class AudioEncodingTrack implements SampleEncoder {
    private static final String AAC = "audio/mp4a-latm";
    private static final int BITRATE = 128_000;
    /**
     * A zero timeout makes each dequeue return at once; a negative index means nothing is ready
     * yet.
     */
    private static final long TIMEOUT_US = 0;

    private final TrackFormat inputFormat;
    private final MediaCodec encoder;
    private final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
    private final TimedBuffer output;
    private boolean configured;
    private boolean inputEnded;
    private boolean ended;
    /**
     * Holds a dequeued output index across calls while the writer has no filler, so that encoded
     * buffer is written later and not dropped; -1 means none is held.
     */
    private int pendingOutput = -1;

    public AudioEncodingTrack(TrackFormat inputFormat) {
        this.inputFormat = inputFormat;
        // The input format must hold Integer values for sample rate and channel count.
        MediaFormat format = MediaFormat.createAudioFormat(AAC, (Integer) inputFormat.get(TrackFormat.SAMPLE_RATE),
                (Integer) inputFormat.get(TrackFormat.CHANNEL_COUNT));
        format.setInteger(MediaFormat.KEY_BIT_RATE, BITRATE);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        try {
            encoder = MediaCodec.createEncoderByType(AAC);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        encoder.start();
        output = TimedBuffer.allocate(1 << 16);
    }

    // Moves one encoded sample (or the output format) to the writer.
    @Override
    public boolean feedInput(TrackWriter writer) {
        if (ended) {
            return false;
        }
        if (pendingOutput < 0) {
            int index = encoder.dequeueOutputBuffer(info, TIMEOUT_US);
            // The format goes to the writer once, before any sample; later format-change indices
            // are negative and fall through to return false.
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED && !configured) {
                writer.configure(TrackFormat.fromMediaFormat(encoder.getOutputFormat()));
                configured = true;
                return true;
            }
            if (index < 0) {
                return false;
            }
            pendingOutput = index;
        }
        BufferFiller filler = writer.getFiller();
        if (filler == null) {
            return false;
        }
        ByteBuffer encoded = encoder.getOutputBuffer(pendingOutput);
        // Limits the codec buffer to the valid bytes reported in info.
        encoded.position(info.offset).limit(info.offset + info.size);
        output.buffer.clear();
        output.buffer.put(encoded);
        output.buffer.flip();
        output.timestampUs = info.presentationTimeUs;
        output.endOfStream = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
        output.fillBuffer(filler);
        // Released only after its bytes are copied into output, since the codec may reuse the
        // buffer.
        encoder.releaseOutputBuffer(pendingOutput, false);
        pendingOutput = -1;
        if (output.endOfStream) {
            ended = true;
        }
        return true;
    }

    // Moves one PCM sample from the provider into the encoder.
    @Override
    public boolean readOutput(SampleProvider provider) {
        if (inputEnded) {
            return false;
        }
        WritableTimestamped sample = provider.getBuffer();
        if (sample == null) {
            return false;
        }
        int index = encoder.dequeueInputBuffer(TIMEOUT_US);
        if (index < 0) {
            return false;
        }
        ByteBuffer input = encoder.getInputBuffer(index);
        input.clear();
        sample.setData(input);
        input.flip();
        int flags = sample.isEndOfStream() ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0;
        encoder.queueInputBuffer(index, 0, input.remaining(), sample.getTimestampUs(), flags);
        // Once the end-of-stream sample is queued, no more input is taken.
        inputEnded = sample.isEndOfStream();
        return true;
    }

    @Override
    public boolean isEnded() {
        return ended;
    }

    @Override
    public void close() {
        encoder.stop();
        encoder.release();
    }
}
