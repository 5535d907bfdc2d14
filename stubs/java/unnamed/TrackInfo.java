// Stand-in for the media player's VideoSize: the size of the video frames and the shape of their pixels.
package unnamed;

public final class TrackInfo {
    public static final TrackInfo UNKNOWN = new TrackInfo(0, 0, 1f);
    public final int width;
    public final int height;
    // width of a pixel over its height
    public final float pixelRatio;
    // width and height under their short names
    public final int b;
    public final int c;

    public TrackInfo(int width, int height, float pixelRatio) {
        this.width = width;
        this.height = height;
        this.pixelRatio = pixelRatio;
        this.b = width;
        this.c = height;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TrackInfo)) {
            return false;
        }
        TrackInfo other = (TrackInfo) o;
        return width == other.width && height == other.height && pixelRatio == other.pixelRatio;
    }

    @Override
    public int hashCode() {
        return (31 * width + height) * 31 + Float.floatToIntBits(pixelRatio);
    }
}
