package unnamed;

// How the video track of an export is produced: clip range, analyzer, bitrate scale and extra
// encoder configuration.
public final class VideoEncodeSettings {
    public EncoderSettings encoderSettings = new EncoderSettings();
    public DefaultAnalyzer analyzer;
    public long clipStartUs;
    public long clipEndUs = Long.MAX_VALUE;
    public boolean enabled;
    public Object extraConfig;
    public double bitrateScale = 7.0;

    public void setAnalyzer(DefaultAnalyzer analyzer) {
        this.analyzer = analyzer;
    }

    public void setClipRange(long startUs, long endUs) {
        if (startUs < 0 || endUs <= startUs) {
            throw new IllegalArgumentException("Bad clip range " + startUs + ".." + endUs);
        }
        this.clipStartUs = startUs;
        this.clipEndUs = endUs;
    }
}
