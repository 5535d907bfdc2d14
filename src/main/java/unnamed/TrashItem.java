/*
 * Immutable record of one item in the trash: its table id, size, store id, media type, file path
 * and status. The constructor rejects null type, path and status, so equals, hashCode and toString
 * can use those fields without null checks. Equality and hashing cover all six fields, so equal
 * items always hash alike. getMediaUri derives the item's URI from type, store id and path.
 */
package unnamed;

import android.os.Parcelable;

import j$.util.Optional;

public abstract class TrashItem implements Parcelable {
  public final long mediaTableId;
  public final long fileSize;
  public final long mediaStoreId;
  public final MediaType mediaType;
  public final String filePath;
  public final MediaStatus status;

  /**
   * The numeric fields may take any value; only the three object fields are checked for null.
   */
  public TrashItem(long mediaTableId, long fileSize, long mediaStoreId, MediaType mediaType, String filePath, MediaStatus status) {
    this.mediaTableId = mediaTableId;
    this.fileSize = fileSize;
    this.mediaStoreId = mediaStoreId;
    if (mediaType == null) {
      throw new NullPointerException("Null mediaType");
    }
    this.mediaType = mediaType;
    if (filePath == null) {
      throw new NullPointerException("Null filePath");
    }
    this.filePath = filePath;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
  }

  /**
   * The URI comes only from type, store id and path; the table id, size and status play no part.
   */
  public final Optional getMediaUri() {
    return MediaUtils3.resolveUri(mediaType, mediaStoreId, filePath);
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof TrashItem) {
      TrashItem trashItem = (TrashItem) obj;
      boolean equal = true;
      // Any one differing field makes the items unequal; subclasses compare equal whenever all six
      // fields match.
      if (mediaTableId != trashItem.mediaTableId || fileSize != trashItem.fileSize || mediaStoreId != trashItem.mediaStoreId || !mediaType.equals(trashItem.mediaType) || !filePath.equals(trashItem.filePath) || !status.equals(trashItem.status)) {
        equal = false;
      }
      if (equal) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    long storeId = mediaStoreId;
    long tableId = mediaTableId;
    MediaType type = mediaType;
    long size = fileSize;
    // Each 64-bit field is folded to 32 bits by XOR with its upper half, then mixed by multiplying
    // by 1000003 and XOR-ing the next field, in the order table id, size, store id, type, path,
    // status; 0xf4243 is 1000003, so table id 1 starts as 1 XOR 1000003, which is 1000002.
    int hash = (((int) (storeId ^ storeId >>> 32) ^ (((int) (tableId ^ tableId >>> 32) ^ 0xf4243) * 1000003 ^ (int) (size ^ size >>> 32)) * 1000003)
        * 1000003 ^ type.hashCode()) * 1000003 ^ filePath.hashCode();
    return status.hashCode() ^ hash * 1000003;
  }

  @Override
  public final String toString() {
    MediaStatus currentStatus = status;
    String typeText = String.valueOf(mediaType);
    String statusText = String.valueOf(currentStatus);
    // The capacity is only a starting size; the builder grows if the path makes the text longer.
    StringBuilder sb = new StringBuilder(typeText.length() + 153 + statusText.length());
    sb.append("TrashItem{mediaTableId=");
    sb.append(mediaTableId);
    sb.append(", fileSize=");
    sb.append(fileSize);
    sb.append(", mediaStoreId=");
    sb.append(mediaStoreId);
    sb.append(", mediaType=");
    sb.append(typeText);
    sb.append(", filePath=");
    sb.append(filePath);
    sb.append(", status=");
    sb.append(statusText);
    sb.append("}");
    return sb.toString();
  }

  /**
   * Always throws NullPointerException, so items can be created only through the six-argument
   * constructor.
   */
  public TrashItem() {
    throw null;
  }
}
