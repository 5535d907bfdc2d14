package unnamed;

// The measured result of a generated video: where the file was written and its duration.
public final class VideoMeasure {
    public final String path;
    public final double duration;

    public VideoMeasure(String path, double duration) {
        this.path = path;
        this.duration = duration;
    }
}
