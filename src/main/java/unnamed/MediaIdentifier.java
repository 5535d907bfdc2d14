package unnamed;

import j$.util.Optional;

public final class MediaIdentifier {
  /** A URI for a piece of media; only set when the media has no MediaStore ID. */
  private final Optional<String> uri;

  /** A unique identifier for a piece of media from MediaStore. */
  private final Optional<Long> mediaStoreId;

  public MediaIdentifier(Optional<String> uri, Optional<Long> mediaStoreId) {
    this.uri = uri;
    this.mediaStoreId = mediaStoreId;
  }

  // The identifier of no media (neither a URI nor an ID).
  public static final MediaIdentifier defaultInstance = new MediaIdentifier(Optional.empty(), Optional.empty());

  // The media's content URI: its MediaStore row, else its own URI; "" when it has neither.
  public String uriString() {
    if (mediaStoreId.isPresent()) {
      return "content://media/external/file/" + mediaStoreId.get();
    }
    return uri.isPresent() ? uri.get() : "";
  }

  public static MediaIdentifier fromMedia(MediaItem2 media) {
    Optional<String> uri = Optional.empty();
    Optional<Long> id = Optional.empty();
    if ((media.bitField0 & 2) != 0) {
      id = Optional.of(media.mediaStoreId);
    } else if ((media.bitField0 & 1) != 0) {
      uri = Optional.of(media.uri);
    } else {
      throw new IllegalArgumentException("Media missing both a URI and a MediaStore ID.");
    }
    return new MediaIdentifier(uri, id);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MediaIdentifier) {
      MediaIdentifier that = (MediaIdentifier) o;
      return uri.equals(that.uri) && mediaStoreId.equals(that.mediaStoreId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= uri.hashCode();
    h *= 1000003;
    h ^= mediaStoreId.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "MediaIdentifier{uri=" + uri + ", mediaStoreId=" + mediaStoreId + "}";
  }
}
