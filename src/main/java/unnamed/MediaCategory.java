package unnamed;

// The kind of a media row, stored in rows as its ordinal.
public enum MediaCategory {
    UNKNOWN,
    IMAGE,
    VIDEO,
    GIF,
    MOTION_IMAGE,
    SLOW_MOTION_VIDEO;

    public boolean isVideo() {
        return name().contains("VIDEO");
    }
}
