// Stand-in for the media player's Format: the immutable description of a track's media (here its frame size).
package unnamed;

public final class Format {
    public static final int NO_VALUE = -1;

    public final int width;
    public final int height;

    public Format(FormatBuilder builder) {
        this.width = builder.width;
        this.height = builder.height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Format && ((Format) other).width == width && ((Format) other).height == height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return "Format(" + width + "x" + height + ")";
    }
}
