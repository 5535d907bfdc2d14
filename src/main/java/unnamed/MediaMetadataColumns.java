package unnamed;

// The media store columns the details sheet reads for one item.
public final class MediaMetadataColumns {
    public static final String[] PROJECTION = {
            "_data", "bucket_display_name", "_display_name", "datetaken", "width", "height", "orientation",
            "latitude", "longitude", "_size", "mime_type"};

    private MediaMetadataColumns() {
    }
}
