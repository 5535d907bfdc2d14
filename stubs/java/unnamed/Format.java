// Stand-in for the media player's Format: the immutable description of a track's media (frame size, mime type, language, caption channel, init data).
package unnamed;

import java.util.List;
import java.util.Objects;

public final class Format {
    public static final int NO_VALUE = -1;

    public final int width;
    public final int height;
    public final String mimeType;
    public final String language;
    public final int channel;
    public final List<byte[]> initData;

    public Format(FormatBuilder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.mimeType = builder.mimeType;
        this.language = builder.language;
        this.channel = builder.channel;
        // A null initData stays null here, while the media player's Format turns it into an empty
        // list.
        this.initData = builder.initData;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Format)) {
            return false;
        }
        Format o = (Format) other;
        // Formats that differ only in initData are equal here, unlike the media player's Format,
        // whose equals also compares initialization data.
        return o.width == width && o.height == height && o.channel == channel
                && Objects.equals(o.mimeType, mimeType) && Objects.equals(o.language, language);
    }

    @Override
    public int hashCode() {
        return Objects.hash(width, height, mimeType, language, channel);
    }

    @Override
    public String toString() {
        return "Format(" + mimeType + ", " + width + "x" + height + (language != null ? ", " + language : "") + ")";
    }
}
