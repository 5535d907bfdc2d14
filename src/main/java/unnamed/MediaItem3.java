/*
 * Immutable media entry keyed by a long id, with an optional MediaStore id, a status, a file path
 * and a type. The constructor rejects a null status, path or type but does not check mediaStoreId.
 * A null mediaStoreId therefore throws a NullPointerException only later, in equals, hashCode,
 * toString or toMediaStoreUri. equals and hashCode cover all five fields.
 */
package unnamed;

import j$.util.Optional;

public final class MediaItem3 {
  public final long id;
  public final Optional mediaStoreId;
  public final MediaStatus status;
  public final String filePath;
  private final MediaType mediaType;

  public MediaItem3(long id, Optional mediaStoreId, MediaStatus status, String filePath, MediaType mediaType) {
    this.id = id;
    this.mediaStoreId = mediaStoreId;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    if (filePath == null) {
      throw new NullPointerException("Null filePath");
    }
    this.filePath = filePath;
    if (mediaType == null) {
      throw new NullPointerException("Null mediaType");
    }
    this.mediaType = mediaType;
  }

  final Optional toMediaStoreUri() {
    Optional optional = this.mediaStoreId;
    // An absent MediaStore id yields Optional.empty() without calling MediaUtils3. Otherwise the
    // id, type and path go to MediaUtils3.resolveUri, and its Optional is returned as given.
    if (!optional.isEmpty()) {
      return MediaUtils3.resolveUri(this.mediaType, (Long) optional.get(), this.filePath);
    }
    return Optional.empty();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof MediaItem3) {
      MediaItem3 mediaItem3 = (MediaItem3) obj;
      return this.id == mediaItem3.id && this.mediaStoreId.equals(mediaItem3.mediaStoreId) && this.status.equals(mediaItem3.status) && this.filePath.equals(mediaItem3.filePath) && this.mediaType.equals(mediaItem3.mediaType);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    long j = this.id;
    // The long id is folded to an int by XORing its two halves; for example, id 2^32 + 5 gives 1 ^
    // 5 = 4. Each later field is XORed in after a multiply by 1000003.
    return ((((((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.mediaStoreId.hashCode()) * 1000003) ^ this.status.hashCode()) * 1000003) ^ this.filePath.hashCode()) * 1000003) ^ this.mediaType.hashCode();
  }

  @Override
  public final String toString() {
    MediaType mediaType = this.mediaType;
    MediaStatus status = this.status;
    String mediaStoreId = this.mediaStoreId.toString();
    String statusStr = status.toString();
    String mediaTypeStr = mediaType.toString();
    return "Item{id=" + this.id + ", mediaStoreId=" + mediaStoreId + ", status=" + statusStr + ", filePath=" + this.filePath + ", mediaType=" + mediaTypeStr + "}";
  }

  public MediaItem3() {
    // Always throws a NullPointerException, so instances come only from the five-argument
    // constructor.
    throw null;
  }
}
