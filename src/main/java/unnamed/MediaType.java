package unnamed;

// App enum: the kind of a media item, stored by its number.
public enum MediaType {
    UNKNOWN_MEDIA_TYPE(0, "unknown"),
    IMAGE(1, "image"),
    VIDEO(2, "video");

    public final int number;
    // the same number under the names other callers read
    public final int value;
    public final String label;

    MediaType(int number, String label) {
        this.number = number;
        this.value = number;
        this.label = label;
    }

    // The type with this number, or null for a number no type has.
    public static MediaType forNumber(int number) {
        for (MediaType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }

    public static MediaType fromValue(int value) {
        return forNumber(value);
    }

    public static MediaType fromNumber(int number) {
        return forNumber(number);
    }

    public static MediaType fromCode(int code) {
        return forNumber(code);
    }
}
