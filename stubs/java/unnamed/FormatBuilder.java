// Stand-in for the media player's Format.Builder: a mutable copy of a format to change and build from.
package unnamed;

public final class FormatBuilder {
    public int width = Format.NO_VALUE;
    public int height = Format.NO_VALUE;

    public FormatBuilder() {
    }

    public FormatBuilder(Format format) {
        this.width = format.width;
        this.height = format.height;
    }
}
