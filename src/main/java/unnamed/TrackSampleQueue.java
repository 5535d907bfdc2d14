/*
 * Records sample timestamps for a video track without keeping payload bytes. Timestamps are
 * collected while no format is known or the format is video; a non-video format clears both lists
 * and stops later recording. sampleDataPart reads into a 4096-byte scratch buffer that is
 * overwritten each call, and sampleBytesPart just skips bytes.
 */
package unnamed;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

final class TrackSampleQueue implements SampleSink {
    public final List keyframeTimestamps;
    public final List timestamps;
    private final byte[] scratch = new byte[4096];
    private boolean isVideo;
    public TrackFormat format;

    public TrackSampleQueue() {
        this.timestamps = new ArrayList();
        this.keyframeTimestamps = new ArrayList();
        this.format = null;
        // Starts true so samples that arrive before any format is known are still recorded.
        this.isVideo = true;
    }

    @Override
    public final int sampleData(ByteReader input, int length, boolean allowEndOfInput) {
        return SampleSinks.sampleData(this, input, length, allowEndOfInput);
    }

    @Override
    public final void sampleBytes(ParseBuffer data, int length) {
        SampleSinks.sampleBytes(this, data, length);
    }

    @Override
    public final void sampleBytesPart(ParseBuffer data, final int n, final int n2) {
        data.skipBytes(n);
    }

    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, SampleCrypto cryptoData) {
        if (isVideo) {
            Long boxedTimeUs = timeUs;
            this.timestamps.add(boxedTimeUs);
            // Samples with flag bit 1 set also go to keyframeTimestamps, so flags 1 at 40000 adds
            // 40000 to both lists.
            if ((flags & 1) != 0) {
                this.keyframeTimestamps.add(boxedTimeUs);
            }
        }
    }

    @Override
    public final int sampleDataPart(final ByteReader reader, final int n, final boolean b) {
        try {
            // Reads at most 4096 bytes per call, so a 10000-byte request consumes 4096 and returns
            // that count; -1 is returned only when b is true.
            final int read = reader.read(this.scratch, 0, Math.min(4096, n));
            if (read == -1) {
                if (b) {
                    return -1;
                }
                throw new EOFException();
            } else {
                return read;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    final boolean isVideoFormat() {
        // Throws NullPointerException when no format or mime type has been set.
        return this.format.sampleMimeType.startsWith("video/");
    }

    @Override
    public final void onFormat(final TrackFormat format) {
        this.format = format;
        this.isVideo = this.isVideoFormat();
        if (!this.isVideo) {
            this.timestamps.clear();
            this.keyframeTimestamps.clear();
        }
    }

    @Override
    public final void flush() {
    }

    // Rethrows checked I/O exceptions from methods whose interface declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
