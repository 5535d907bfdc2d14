package unnamed;

// The kind of a media row, stored as its number.
public enum MediaKind {
    UNKNOWN(0),
    IMAGE(1),
    VIDEO(2);

    public final int value;

    MediaKind(int value) {
        this.value = value;
    }

    public static MediaKind fromValue(int value) {
        for (MediaKind kind : values()) {
            if (kind.value == value) {
                return kind;
            }
        }
        return UNKNOWN;
    }
}
