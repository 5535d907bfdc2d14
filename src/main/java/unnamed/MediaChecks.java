package unnamed;

// Checks on an item's media before it is shown.
public final class MediaChecks {
    private MediaChecks() {
    }

    // Only images and videos can be shown; an unknown or unset media type cannot.
    public static boolean isUnsupported(LocaleSettings item) {
        MediaType mediaType = MediaType.forNumber(item.mediaType);
        return mediaType == null || mediaType == MediaType.UNKNOWN_MEDIA_TYPE;
    }
}
