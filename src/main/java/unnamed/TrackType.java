package unnamed;

// The kind of a media track, by MIME prefix.
public enum TrackType {
    VIDEO("video/"),
    AUDIO("audio/");

    public final String mimePrefix;

    TrackType(String mimePrefix) {
        this.mimePrefix = mimePrefix;
    }

    // The type of a MIME string, or null for other tracks (text, metadata).
    public static TrackType of(String mime) {
        for (TrackType type : values()) {
            if (mime != null && mime.startsWith(type.mimePrefix)) {
                return type;
            }
        }
        return null;
    }
}
