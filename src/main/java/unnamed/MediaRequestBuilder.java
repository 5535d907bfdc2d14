/*
 * Builder for a single-media request. setMedia rejects null, and build wraps the stored item in a
 * SingleMediaSource, which OneUpFragmentDataService casts to when it reads the media back.
 */
package unnamed;

public final class MediaRequestBuilder extends MediaRequestBase {
    private MediaItem2 media;

    @Override
    public final MediaItem2 getMedia() {
        MediaItem2 mediaItem = this.media;
        if (mediaItem !=
                null) {
            return mediaItem;
        }
        throw new IllegalStateException("Property \"media\" has not been set");
    }

    /**
     * Throws IllegalStateException when setMedia was never called, because media is then still
     * null.
     */
    public final MediaRequestBase build
            () {
        MediaItem2 mediaItem = this.media;
        if (mediaItem != null) {
            return new SingleMediaSource(mediaItem);
        }
        throw new IllegalStateException("Missing required properties: media");
    }

    public final void setMedia(MediaItem2 mediaItem) {
        if (mediaItem != null) {
            this.media = mediaItem;
            return;
        }
        throw new NullPointerException("Null media");
    }

    public MediaRequestBuilder() {
        super(0);
    }
}
