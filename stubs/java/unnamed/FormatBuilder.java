// Stand-in for the media player's Format.Builder: a mutable copy of a format to change and build from.
package unnamed;

import java.util.List;

public final class FormatBuilder {
    public int width = Format.NO_VALUE;
    public int height = Format.NO_VALUE;
    public String mimeType;
    public String language;
    public int channel = Format.NO_VALUE;
    public List<byte[]> initData;

    public FormatBuilder() {
    }

    public FormatBuilder(Format format) {
        this.width = format.width;
        this.height = format.height;
        this.mimeType = format.mimeType;
        this.language = format.language;
        this.channel = format.channel;
        this.initData = format.initData;
    }

    public FormatBuilder setMimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public Format build() {
        return new Format(this);
    }
}
