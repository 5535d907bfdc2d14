package unnamed;

import java.io.Closeable;

// One selected track of an extraction: its samples inside the encoder configuration's time range
// go to one track of the output; the written format and duration go to the configuration's result.
public final class TrackSink implements Closeable {
    public final EncoderConfig config;
    // SampleTrackSource.VIDEO_SINK or OTHER_SINK.
    public final int sinkType;
    public final TrackFormat format;
    private long firstUs = -1;
    private long lastUs = -1;

    public TrackSink(EncoderConfig config, int sinkType, TrackFormat format) {
        this.config = config;
        this.sinkType = sinkType;
        this.format = format;
    }

    public void attach(TrackWriter writer) {
        writer.configure(format);
        if (config.resultHolder != null) {
            config.resultHolder.format = format;
        }
    }

    public boolean accepts(long timeUs) {
        return timeUs >= config.startTimeUs && timeUs <= config.endTimeUs;
    }

    public void written(long timeUs) {
        if (firstUs < 0) {
            firstUs = timeUs;
        }
        lastUs = Math.max(lastUs, timeUs);
    }

    // Reports the duration covered by the written samples.
    public void finish() {
        if (config.resultHolder != null) {
            config.resultHolder.value = firstUs < 0 ? 0.0 : (lastUs - firstUs) / 1_000_000.0;
        }
    }

    @Override
    public void close() {
    }
}
