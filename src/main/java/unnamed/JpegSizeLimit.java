package unnamed;

// The largest progressive JPEG, in pixels, that may be decoded; bigger ones are logged and refused.
public final class JpegSizeLimit {
    public final long maxPixels;
    public final VideoEditLog eventLogger;

    public JpegSizeLimit(long maxPixels, VideoEditLog eventLogger) {
        this.maxPixels = maxPixels;
        this.eventLogger = eventLogger;
    }
}
