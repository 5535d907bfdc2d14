/*
 * Abstract request for a single media item, read through getMedia.
 */
package unnamed;

public abstract class MediaRequestBase {
    public MediaRequestBase() {
    }

    public abstract MediaItem2 getMedia();

    public MediaRequestBase(int marker) {
    }
}
