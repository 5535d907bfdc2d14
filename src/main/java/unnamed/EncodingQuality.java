package unnamed;

// Output size steps for video encoding: the input is scaled down (never up) to fit the step's
// long and short edge, keeping its aspect ratio and even dimensions.
public enum EncodingQuality implements FrameSizer {
    UHD(5, 3840, 2160),
    FHD(4, 1920, 1080),
    HD(3, 1280, 720),
    SD(2, 854, 480),
    LOW(1, 640, 360);

    public final int rank;
    public final int longEdge;
    public final int shortEdge;

    EncodingQuality(int rank, int longEdge, int shortEdge) {
        this.rank = rank;
        this.longEdge = longEdge;
        this.shortEdge = shortEdge;
    }

    @Override
    public int getWidth(TrackFormat format) {
        int w = (Integer) format.get(TrackFormat.WIDTH);
        return even(w * scale(format));
    }

    @Override
    public int getHeight(TrackFormat format) {
        int h = (Integer) format.get(TrackFormat.HEIGHT);
        return even(h * scale(format));
    }

    private float scale(TrackFormat format) {
        int w = (Integer) format.get(TrackFormat.WIDTH);
        int h = (Integer) format.get(TrackFormat.HEIGHT);
        float s = Math.min((float) longEdge / Math.max(w, h), (float) shortEdge / Math.min(w, h));
        return Math.min(1f, s);
    }

    private static int even(float v) {
        return Math.max(2, Math.round(v / 2f) * 2);
    }
}
