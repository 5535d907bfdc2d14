package unnamed;

import android.content.ContentUris;
import android.net.Uri;
import android.os.Build;

import j$.util.Objects;
import j$.util.Optional;

import java.io.File;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Pattern;

/**
 * Utils class for general functions relating to Media.
 *
 */
public final class MediaUtils3 {

  // The bucket id of the camera folder (DCIM/Camera), computed as MediaStore computes bucket ids.
  public static final EventProducer lazyCodec = Checks.memoize(() -> String.valueOf(new File(
      android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM), "Camera")
      .getAbsolutePath().toLowerCase(java.util.Locale.ROOT).hashCode()));
  // The name shown for the camera folder's bucket.
  public static final String specialBucketName = "Camera";
  public static final String deviceModel = Build.MODEL;

  public static final Pattern COLLAGE_PATTERN =
      Pattern.compile("[\\w_]*\\d{8}_\\d{6}-COLLAGE[~]*\\d*.jpg");

  public static final Equivalence MEDIA_EQUIVALENCE = new MediaEquivalence();

  // The MediaStore collection of a media kind (1 image, 3 video, else all files), as a string.
  public static String contentUriForKind(int kind) {
    switch (kind) {
      case 1:
        return android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString();
      case 3:
        return android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString();
      default:
        return android.provider.MediaStore.Files.getContentUri("external").toString();
    }
  }

  public static String withId(String contentUri, Long id) {
    return ContentUris.withAppendedId(Uri.parse(contentUri), id).toString();
  }

  /** Returns the height as displayed after applying the rotation in degrees. */
  public static int rotatedHeight(int width, int height, int rotation) {
    if (rotation % 180 == 0) {
      return height;
    }
    return width;
  }

  /** Returns the width as displayed after applying the rotation in degrees. */
  public static int rotatedWidth(int width, int height, int rotation) {
    if (rotation % 180 == 0) {
      return width;
    }
    return height;
  }

  /** Generates a content:-type uri to resolve actual media by its MediaStore ID. */
  public static String mediaUriString(MediaType source, long id) {
    String uriStem;
    switch (source) {
      case IMAGE:
        uriStem = "content://media/external/images/media/";
        break;
      case VIDEO:
        uriStem = "content://media/external/video/media/";
        break;
      case UNKNOWN_MEDIA_TYPE:
        uriStem = "content://media/external/file/";
        break;
      default:
        throw new RuntimeException(null, null);
    }
    return uriStem.concat(String.valueOf(id));
  }

  /** Generates an identifying string for a {@link MediaItem2} object. */
  public static String identifierString(MediaItem2 media) {
    if ((media.bitField0 & 1) != 0) {
      return media.uri;
    } else if ((media.bitField0 & 2) != 0) {
      MediaType type = MediaType.forNumber(media.mediaType);
      return mediaUriString(
          type == null ? MediaType.UNKNOWN_MEDIA_TYPE : type, media.mediaStoreId);
    } else {
      throw new IllegalArgumentException("Media was missing a uri AND a mediastore id.");
    }
  }

  // The record the editor saves over (the name the editor uses for toRecord).
  public static SortOptions toMediaRef(MediaItem2 media) {
    return toRecord(media);
  }

  // The name the source mappers use for toRecord.
  public static SortOptions fromMediaItem(MediaItem2 media) {
    return toRecord(media);
  }

  /** Convert a {@link MediaItem2} to a {@link SortOptions} record. */
  public static SortOptions toRecord(MediaItem2 media) {
    MessageBuilder recordBuilder = SortOptions.defaultInstance.createBuilder();
    SortOptions record;
    if ((media.bitField0 & 64) != 0) {
      long sizeBytes = media.sizeBytes;
      if (!recordBuilder.instance.isMutable()) {
        recordBuilder.copyOnWrite();
      }
      record = (SortOptions) recordBuilder.instance;
      record.bitField |= 4;
      record.fileSizeBytes = sizeBytes;
    }
    if ((media.bitField0 & 2) != 0) {
      long mediaStoreId = media.mediaStoreId;
      if (!recordBuilder.instance.isMutable()) {
        recordBuilder.copyOnWrite();
      }
      record = (SortOptions) recordBuilder.instance;
      record.bitField |= 2;
      record.captureTimestamp = mediaStoreId;
    }
    String cacheKey = identifierString(media);
    if (!recordBuilder.instance.isMutable()) {
      recordBuilder.copyOnWrite();
    }
    record = (SortOptions) recordBuilder.instance;
    record.bitField |= 1;
    record.cacheKey = cacheKey;
    boolean enabled = media.enabled;
    if (!recordBuilder.instance.isMutable()) {
      recordBuilder.copyOnWrite();
    }
    record = (SortOptions) recordBuilder.instance;
    record.bitField |= 8;
    record.enabled = enabled;
    MediaType mediaType = MediaType.forNumber(media.mediaType);
    if (mediaType == null) {
      mediaType = MediaType.UNKNOWN_MEDIA_TYPE;
    }
    if (!recordBuilder.instance.isMutable()) {
      recordBuilder.copyOnWrite();
    }
    record = (SortOptions) recordBuilder.instance;
    record.sortMethodValue = mediaType.value;
    record.bitField |= 0x10;
    String name = media.name;
    if (!recordBuilder.instance.isMutable()) {
      recordBuilder.copyOnWrite();
    }
    record = (SortOptions) recordBuilder.instance;
    record.bitField |= 0x20;
    record.name = name;
    MediaMetadata2 sortMethod = media.metadata;
    if (sortMethod == null) {
      sortMethod = MediaMetadata2.DEFAULT_INSTANCE;
    }
    if (!recordBuilder.instance.isMutable()) {
      recordBuilder.copyOnWrite();
    }
    record = (SortOptions) recordBuilder.instance;
    record.sortMethod = sortMethod;
    record.bitField |= 0x40;
    long expirationTimestamp = media.expirationTimestamp;
    if (!recordBuilder.instance.isMutable()) {
      recordBuilder.copyOnWrite();
    }
    record = (SortOptions) recordBuilder.instance;
    record.bitField |= 0x80;
    record.expirationTimestamp = expirationTimestamp;
    String path = filePath(media);
    if (!recordBuilder.instance.isMutable()) {
      recordBuilder.copyOnWrite();
    }
    record = (SortOptions) recordBuilder.instance;
    record.bitField |= 0x100;
    record.path = path;
    return (SortOptions) recordBuilder.build();
  }

  /**
   * Filter media by their ids specified in the given filter.
   *
   * @param records The records to filter.
   * @param idList The ids of the records to keep.
   * @return The filtered records.
   */
  public static ItemSet filterByIds(ItemSet records, MediaIdList idList) {
    LongList ids = idList.ids;
    Set<Long> uniqueIds;
    if (ids instanceof Collection) {
      uniqueIds = new HashSet<>((Collection<Long>) ids);
    } else {
      Iterator idIterator = ids.iterator();
      uniqueIds = new HashSet<>();
      Checks.addAll(uniqueIds, idIterator);
    }
    MediaSetBuilder builder = new MediaSetBuilder();
    Iterator recordIterator = records.iterator();
    while (recordIterator.hasNext()) {
      SortOptions record = (SortOptions) recordIterator.next();
      if (uniqueIds.contains(record.captureTimestamp)) { // the media store id (toRecord)
        builder.add(record);
      }
    }
    return builder.build();
  }

  /** Converts the media, or its children when requested and present, to records. */
  public static ItemSet expandMedia(MediaItem2 media, boolean includeChildren) {
    MediaSetBuilder builder = new MediaSetBuilder();
    if (includeChildren && media.children.size() != 0) {
      Iterator childIterator = media.children.iterator();
      while (childIterator.hasNext()) {
        builder.add(toRecord((MediaItem2) childIterator.next()));
      }
    } else {
      builder.add(toRecord(media));
    }
    return builder.build();
  }

  /** Parse a media uri and return its long id. */
  public static Optional parseMediaId(Uri uri) {
    if (!MediaStoreUris.isMediaStoreUri(uri)) {
      return Optional.empty();
    }
    try {
      return Optional.of(Long.valueOf(ContentUris.parseId(uri)));
    } catch (UnsupportedOperationException | NumberFormatException e) {
      return Optional.empty();
    }
  }

  /** Parse a {@link SortOptions} object and return its {@link Uri}. */
  public static Optional toUri(SortOptions options) {
    if ((options.bitField & 2) != 0) {
      MediaType type =
          MediaType.forNumber(options.sortMethodValue);
      return resolveUri(
          type == null ? MediaType.UNKNOWN_MEDIA_TYPE : type,
          options.captureTimestamp,
          options.path);
    }
    return Optional.empty();
  }

  /** Resolves a mediastore id to a {@link Uri} using the corresponding {@link MediaType}. */
  public static Optional resolveUri(MediaType type, long id, String path) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      return Optional.of(Uri.parse(mediaUriString(type, id)));
    }

    Optional optMountName = ExternalVolume.fromPath(path);
    Function mapUri = new MediaUriMapper(type, id);
    return optMountName.isPresent()
        ? Optional.ofNullable((Uri) mapUri.apply((ExternalVolume) optMountName.get()))
        : optMountName;
  }

  /** Determines the final path of a piece of media from the model object. */
  public static String filePath(MediaItem2 media) {
    FolderEntryInfo folder = media.folder;
    String parentPath = (folder != null ? folder : FolderEntryInfo.DEFAULT_INSTANCE).path;
    return new File(parentPath, media.fileName).getPath();
  }

  /** Maps a MediaStore media type value to a {@link MediaType}. */
  public static MediaType mediaTypeOf(int source) {
    switch (source) {
      case 1:
        return MediaType.IMAGE;
      case 3:
        return MediaType.VIDEO;
      default:
        return MediaType.UNKNOWN_MEDIA_TYPE;
    }
  }

  public static boolean sameMedia(MediaItem2 media1, MediaItem2 media2) {
    boolean media1HasUri = (media1.bitField0 & 2) == 0;
    boolean media2HasUri = (media2.bitField0 & 2) == 0;
    if (!media1HasUri && !media2HasUri) {
      return media1.mediaStoreId == media2.mediaStoreId;
    }
    if (media1HasUri != media2HasUri) {
      return false;
    }
    return identifierString(media1).equals(identifierString(media2));
  }

  /**
   * Determines whether the two {@link MediaItem2} objects have the same ID and the same uri.
   *
   * @param media1 the first media item to compare.
   * @param media2 the second media item to compare.
   * @return Whether the two have the same content.
   */
  public static boolean sameContent(MediaItem2 media1, MediaItem2 media2) {
    if (media1.mediaStoreId != media2.mediaStoreId) {
      return false;
    }
    if (!identifierString(media1).equals(identifierString(media2))) {
      return false;
    }
    if (!Objects.equals(media1.extras, media2.extras)) {
      return false;
    }
    if ((media1.bitField0 & 1048576) != 0 && (media2.bitField0 & 1048576) != 0) {
      return true;
    }
    if ((media1.bitField0 & 64) != 0 && (media2.bitField0 & 64) != 0) {
      if (media1.sizeBytes != media2.sizeBytes) {
        return false;
      }
      if (media1.checksum != media2.checksum) {
        return false;
      }
    }
    return true;
  }

  /** Returns whether a MediaStore id can be parsed from the uri. */
  public static boolean hasMediaId(Uri uri) {
    return parseMediaId(uri).isPresent();
  }
}
