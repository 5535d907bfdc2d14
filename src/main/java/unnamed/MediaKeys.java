/*
 * Builds a media item's key from its store id, orientation and mime type, where an empty mime type
 * falls back by the video flag.
 */
package unnamed;

// Cache/save keys of media items.
public final class MediaKeys {
    private MediaKeys() {
    }

    public static MediaKey keyFor(MediaItem2 item) {
        String mime = item.mimeType.isEmpty() ? (item.video ? "video/mp4" : "image/jpeg") : item.mimeType;
        return new MediaKey(String.valueOf(item.mediaStoreId), mime, item.orientation, 1);
    }
}
