package unnamed;

// Result of an analysis pass: the measured video bitrate (-1 when unknown) and the temporary
// file the pass wrote.
public final class AnalysisResult {
    public final double bitrate;
    public final Object outputPath;

    public AnalysisResult(double bitrate, String outputPath) {
        this.bitrate = bitrate;
        this.outputPath = outputPath;
    }
}
