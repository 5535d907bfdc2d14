package unnamed;

// How one track is re-encoded: the time range, the output size (sizer) and quality, whether to
// encode even when the input could be copied, the processor that makes its decoder or sample
// encoder, format overrides, and the holder that receives the resolved output format.
public final class EncoderConfig {
    public long startTimeUs;
    public long endTimeUs = Long.MAX_VALUE;
    // Frames come as buffers (timecodes generated) rather than from a decoder surface.
    public boolean bufferMode;
    public boolean forceEncode;
    // Whether setup may step down to a smaller EncodingQuality when the codec refuses a size.
    public boolean useQualityRange;
    // The largest step, so sizes up to 4K stay as they are.
    public FrameSizer sizer = EncodingQuality.UHD;
    // The quality the caller asks for; qualityFactor gives its bitrate scale.
    public MediaQuality quality = MediaQuality.ORIGINAL;
    public ResourceHub overrides;
    public TrackResult resultHolder;
    public Object callback;
    public VideoDecoderFactory decoderFactory;
    // Told the resolved output format, when set.
    public EncoderState stateMachine;
    public SampleEncoderFactory encoderFactory;

    // A sample encoder factory (audio and other tracks) or a holder of a video decoder factory.
    public void setProcessor(Object processor) {
        if (processor instanceof VideoDecoderFactoryHolder) {
            decoderFactory = ((VideoDecoderFactoryHolder) processor).factory;
        } else {
            encoderFactory = (SampleEncoderFactory) processor;
        }
    }

    // The sink of one selected input track (SampleTrackSource.VIDEO_SINK or OTHER_SINK).
    public TrackSink createSink(int sinkType, TrackFormat format, VideoEditLog log, EventCoordinator coordinator) {
        return new TrackSink(this, sinkType, format);
    }

    public void setTimeRange(long startUs, long endUs) {
        Checks.checkArgument(startUs >= 0 && endUs >= startUs);
        this.startTimeUs = startUs;
        this.endTimeUs = endUs;
    }

    // Bitrate scale of the quality: the original quality keeps the full rate.
    public double qualityFactor() {
        switch (quality) {
            case ORIGINAL:
            default:
                return 1.0;
        }
    }
}
