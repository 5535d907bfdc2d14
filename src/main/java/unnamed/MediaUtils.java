/*
 * Static helpers for a media gallery, in loosely related groups. One group decides how media
 * records are shown, edited and sorted, and builds a media message from one row of a media cursor.
 * Another builds SQL clauses for filters, and future-returning helpers run jobs only when a flag
 * or non-empty input allows. A further group resolves media URIs and starts activities, and the
 * last reads big-endian binary values from a ByteBuffer. The only shared state is FolderCache,
 * which mediaFromCursor reads and refills to reuse folder messages across rows. Clause builders
 * rely on order: every filter branch first appends a " WHERE ..." clause, so the later " AND ..."
 * clauses and appendTrashStateClause can follow it.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.google.android.apps.photosgo.category.CategoryListPlaceholderView;
import com.google.android.apps.photosgo.media.Filter$Category;

import j$.nio.channels.DesugarChannels;
import j$.util.Comparator$_CC;
import j$.util.Comparator$_EL;
import j$.util.Optional;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.function.Predicate;

public class MediaUtils {
  /**
   * Inflates the layout resource into the view, attached as its child, then creates a visual
   * element from the pool's secondary object and binds it to the same view.
   */
  public MediaUtils(
      PeerContext context, CategoryListPlaceholderView view, RegionDecoderPool dataSource) {
    LayoutInflater.from(context).inflate(2131558439, view, true);
    ((VisualElements) dataSource.secondary).create(120377).bind(view);
  }

  public static void checkArgument(boolean expression, String errorMessage) {
    // Throws with the caller's message when the condition is false; checkTrue reuses this with an
    // empty message.
    if (!expression) {
      throw new IllegalArgumentException(errorMessage);
    }
  }

  public static void checkNotEmpty(String str) {
    // TextUtils.isEmpty is true for both null and "", so both are rejected.
    if (TextUtils.isEmpty(str)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
  }
  public static void checkCollectionNotEmpty(Collection<?> collection) {
    // A null collection fails with a NullPointerException from isEmpty, not with this
    // IllegalArgumentException.
    if (collection.isEmpty()) {
      throw new IllegalArgumentException("Must not be empty.");
    }

  }

  public static void checkNotNull(Object obj, String message) {
	if (obj == null) {
		throw new NullPointerException(message);
	}
}

  public static void checkNotNull(Object obj) {
	// Same null check, with a generic message.
	checkNotNull(obj, "Argument must not be null");
}

  public static FileChannel getFileChannel(RandomAccessFile rafFile) {
	FileChannel channel = rafFile.getChannel();
	// Passes the platform channel through the desugaring library's converter instead of returning
	// the raw getChannel result.
	return DesugarChannels.convertMaybeLegacyFileChannelFromLibrary(channel);
}

public static void putInMap(MediaKey2 mediaKey2, Object value, Map map) {
    // Plain Map.put on a raw map, so an equal key already present has its value replaced.
    map.put(mediaKey2, value);
}

  /**
   * Applies the metadata edited by the user, if any, to the given record. Without edits, a record
   * with a title present gets its description cleared.
   */
  public static MediaRecord applyEditedMetadata(
	MediaRecord record, Map<Long, EditorSettingsMessage> editedMetadata) {
	Optional<Long> rowId = record.rowId;
	// Without a row id the record cannot be matched to any edit, so it comes back unchanged.
	if (rowId.isEmpty()) {
		return record;
	}
	EditorSettingsMessage settingsMessage = editedMetadata.get(rowId.get());
	if (settingsMessage == null) {
		// No edit for this row: a record with a title is rebuilt with its description set to null,
		// and one without a title is returned as is.
		if (record.title.isPresent()) {
			SyncRecordBuilder recordBuilder = new SyncRecordBuilder(record);
			recordBuilder.setDescription(null);
			return recordBuilder.build();
		}
		return record;
	}
	// With an edit, the rebuilt record is forced to kind 1 and "image/jpeg", and its description
	// comes from the edit's summary.
	SyncRecordBuilder builder = new SyncRecordBuilder(record);
	builder.setKind(1);
	builder.setMimeType("image/jpeg");
	builder.setDescription(settingsMessage.summary);
	// The title is replaced only when bit 0x8 of the edit's flags is set; otherwise setTitle is
	// not called.
	if ((settingsMessage.flags & 8) != 0) {
		builder.setTitle(settingsMessage.title);
	}
	rowId.get();
	return builder.build();
}

  // A bucket id as MediaStore makes it: the hash of the folder path in lower case.
  public static int hashBucket(String folderPath) {
	// Uses Locale.ROOT, so the hash is the same on every device locale, unlike hashLowercase,
	// which uses the default locale.
	return folderPath.toLowerCase(java.util.Locale.ROOT).hashCode();
  }

  public static String nullToEmpty(String string) {
	if (string == null) {
		return "";
	}
	return string;
}

  public static boolean isRestorableFromTrash(MediaRecord record) {
    // All three must hold: API level 30 (R) or later, the TRASHED state code, and a row id.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        && record.state == MediaStatus.TRASHED.code
        && record.rowId.isPresent();
  }

  /**
   * Determines if the given item should be displayed in the client.
   *
   * @param mediaRecord an item of media that may be displayed
   * @return true if the client should show this item, false otherwise
   */
  public static boolean shouldDisplayItem(
      MediaRecord mediaRecord,
      Map<Long, ?> featureRecords,
      Provider missingSyncFileLogging,
      BuildTypeFlags buildTypeFlags) {
    // Records without a row id are never shown, because the feature-record lookup needs that id.
    Optional<Long> rowId = mediaRecord.rowId;
    if (rowId.isEmpty()) {
      return false;
    }
    boolean hasFeatureRecords = featureRecords.containsKey(rowId.get());
    int kind = mediaRecord.kind;
    // Kinds 1 and 3 are the photo and video kinds here, and kind 0 is the only other kind allowed
    // through; any other kind is hidden.
    boolean isPhotoOrVideo = kind == 3 || kind == 1;
    if (!isPhotoOrVideo && kind != 0) {
      return false;
    }
    // A kind-0 record is shown only if it has a feature record.
    if (kind == 0 && !hasFeatureRecords) {
      return false;
    }
    // A synced photo or video also needs a feature record; an unsynced one passes on to the file
    // check.
    if (isPhotoOrVideo && mediaRecord.synced && !hasFeatureRecords) {
      return false;
    }
    // When the flag is on, a record whose file is gone and that has no feature record is hidden,
    // and the logger's evict is called. Kind-0 records that reach this point always have a feature
    // record, so this check never hides them. Example: kind 3, not synced, no feature record, file
    // missing, flag on gives false; with the flag off it gives true.
    if (buildTypeFlags.isEnabled()) {
      if (!(new File(mediaRecord.filePath)).exists() && !hasFeatureRecords) {
        // The underlying file does not exist and there is no record for it.
        ((MissingItemLogger) missingSyncFileLogging.get()).evict();
        return false;
      }
    }
    return true;
  }

  public static String buildCacheKey(String fullPath, long size, long dateModified) {
    // The key is date, size and path hash separated by spaces. For example, path p with size 10
    // and date 5 gives "5 10 " followed by p.hashCode().
    return dateModified + " " + size + " " + fullPath.hashCode();
  }

  public static long toMillis(long timestamp) {
    // Values below this threshold are taken to be seconds.
    long millisThreshold = 100000000000L;
    // Example: 1600000000 is below 100000000000, so it is read as seconds and becomes
    // 1600000000000; 1600000000000 is returned as is.
    if (timestamp < millisThreshold) {
      return timestamp * 1000;
    } else {
      return timestamp;
    }
  }

  /** Returns the absolute path of the given name in the public DCIM directory. */
  public static String getDcimDirectory(String filename) {
    // Also creates the DCIM directory as a side effect, through ensureExternalPath.
    return ensureExternalPath(Environment.DIRECTORY_DCIM, filename);
  }

  /**
   * Creates the given public external storage directory if needed and returns the absolute path of
   * the given name in it.
   */
  public static String ensureExternalPath(
      String directoryType, String filename) {
    try {
      File directory = Environment.getExternalStoragePublicDirectory(directoryType);
      // The result of mkdirs is ignored, because it is false when the directory already exists;
      // whether the directory exists is checked afterwards.
      directory.mkdirs();
      if (!directory.exists()) {
        throw new IOException("failed to create fallback path " + directory.getAbsolutePath());
      }
      // A plain file at that path passes the existence check, so this second check is needed to
      // reject it.
      if (!directory.isDirectory()) {
        throw new IOException(
            String.format(
                "failed to create fallback path %s, %s is not a directory",
                filename, directory.getAbsolutePath()));
      }
      return new File(directory, filename).getAbsolutePath();
    } catch (Throwable throwable) {
      // Catches every Throwable, including the IOExceptions thrown above, and rethrows it
      // unchanged without declaring it, so callers see a checked IOException that this method does
      // not declare.
      throw sneakyRethrow(throwable);
    }
  }

  /**
   * Computes a case-insensitive hash of the absolute form of the given directory path.
   *
   * @param filePath a directory path.
   */
  public static int hashParentDirectory(String filePath) {
    // Adding a dummy child and then taking its parent gives the absolute form of filePath itself.
    // For example, "/sdcard/DCIM/" becomes "/sdcard/DCIM/unusedFilePath", whose parent is
    // "/sdcard/DCIM". A relative path is resolved against the working directory.
    File f = new File(filePath, "unusedFilePath");
    String absolutePath = f.getAbsolutePath();
    File parent = new File(absolutePath).getParentFile();
    // If there is no parent, the path falls back to the root, "/".
    if (parent == null) {
      parent = new File("/");
    }
    return hashLowercase(parent.toString());
  }

  /** Hashes the lowercase equivalent of the input string. */
  public static int hashLowercase(String string) {
    // Lowercasing uses the default locale, so the same path can hash differently on devices with
    // different locales, as with the Turkish dotted and dotless i.
    return string.toLowerCase(Locale.getDefault()).hashCode();
  }

  /**
   * Returns a comparator for ordering photos by the provided sort method.
   *
   * @param sortMethod The sort method to order the resulting photos.
   * @return An immutable Comparator.
   */
  public static Comparator<MediaRecord> comparatorFor(SortMethod sortMethod) {
    // Each case orders descending, by reversing an ascending comparator on the key picked by the
    // FunctionFactory code. Ordinals 0 and 1 share code 8.
    switch (sortMethod.ordinal()) {
      case 0:
      case 1:
        return Comparator$_EL.reversed(Comparator$_CC.comparing((DataList) new FunctionFactory(8)));
      case 2:
        return Comparator$_EL.reversed(Comparator$_CC.comparing((DataList) new FunctionFactory(9)));
      case 3:
        return Comparator$_EL.reversed(Comparator$_CC.comparing((DataList) new FunctionFactory(10)));
    }
    // An ordinal with no case fails with a RuntimeException that has a null message and a null
    // cause.
    throw new RuntimeException(null, null);
  }

  /**
   * Sort a list of photos using the given sort method.
   *
   * @param media List of photos to sort.
   * @param sortMethod Sorting method to apply.
   * @return A new list containing the photos in sorted order.
   */
  public static List<MediaRecord> sortMedia(
      List<MediaRecord> media, SortMethod sortMethod) {
    // Sorts a copy, so the caller's list keeps its order. Collections.sort is stable, so records
    // with equal keys keep their input order.
    List<MediaRecord> sortedPhotos = new ArrayList<>(media);
    Collections.sort(sortedPhotos, comparatorFor(sortMethod));
    return sortedPhotos;
  }

  public static void applyFeatureUpdates(
      Optional<FeatureUpdater> maybeFeatureUpdater, TraceTag... featureUpdates) {
    // With no updater this does nothing; an empty varargs array is still passed through when an
    // updater is present.
    if (!maybeFeatureUpdater.isPresent()) {
      return;
    }
    maybeFeatureUpdater.get().applyAll(featureUpdates);
  }

  public static void applyFeatureUpdate(
      Optional<FeatureUpdater> maybeFeatureUpdater,
      TraceTag featureUpdate,
      ListenableFuture future) {
    // With no updater, the future is neither handed on nor touched.
    if (!maybeFeatureUpdater.isPresent()) {
      return;
    }
    maybeFeatureUpdater.get().applyUpdate(featureUpdate, future);
  }

  public static ListenableFuture immediateEmptyFuture() {
    // Returns an already completed future holding a new EmptyHolder on each call.
    return Futures.immediateFuture(new EmptyHolder());
  }

  // The names the detection stages use: a batch job under its type's flag, skipped for no items;
  // and a stage's batch, passed on once the job's step allows it.
  public static ListenableFuture runBatchJob(RegionDecoderPool pool, Job job, JobType type, Collection<?> items, AsyncCallable work) {
    return loadIfNotEmpty(pool, job, type, items, work);
  }

  public static ListenableFuture runJob(Job job, BuildTypeFlags enabled, ListenableFuture batch, Executor2 executor) {
    // Delegates to listItemsIfPermitted, which gives a new empty list when the flag is off.
    return listItemsIfPermitted(job, enabled, batch, executor);
  }

  public static ListenableFuture runFilterJob(Job job, BuildTypeFlags enabled, ListenableFuture batch, Executor2 executor) {
    // Delegates to listMediaIfPermitted, which gives DiscoveryConfigs.EMPTY when the flag is off.
    return listMediaIfPermitted(job, enabled, batch, executor);
  }

  public static ListenableFuture listMediaIfPermitted(
      Job job, BuildTypeFlags buildTypeFlags, ListenableFuture case1Future, Executor2 executor2) {
    // Flag on: the job runs once, and its result is transformed on the executor by ThumbnailTask
    // code 13 together with the given future. Flag off: the job never runs and an already
    // completed future is returned.
    if (buildTypeFlags.isEnabled()) {
      return Checks.transform(job.runOnce(), new ThumbnailTask(case1Future, 13), executor2);
    } else {
      int size = BlobSet.size;
      return Futures.immediateFuture(DiscoveryConfigs.EMPTY);
    }
  }

  public static ListenableFuture listItemsIfPermitted(
      Job job,
      BuildTypeFlags buildTypeFlags,
      ListenableFuture runtimeFuture,
      Executor2 executor2) {
    if (buildTypeFlags.isEnabled()) {
      // Same pattern with ThumbnailTask code 12; when the flag is off, a new mutable ArrayList is
      // returned.
      return Checks.transform(job.runOnce(), new ThumbnailTask(runtimeFuture, 12), executor2);
    }
    return Futures.immediateFuture(new ArrayList());
  }

  /** Runs the task through the data source unless the input collection is empty. */
  public static ListenableFuture<?> loadIfNotEmpty(
      RegionDecoderPool dataSource, Job job, JobType loadKey, Collection<?> input, AsyncCallable task) {
    // Empty input returns the completed VOID future, so the task is never run and runExclusive is
    // never called for this key.
    if (input.isEmpty()) {
      loadKey.toString();
      return ImmediateFuture.VOID;
    }
    return dataSource.runExclusive(loadKey, job, task);
  }

  public static RegionDecoderPool createMediaDataSource(
      AppComponent photosGoComponent) {
    // Each call reads both providers again and builds a new pool, so pools from separate calls are
    // separate objects.
    AppComponents appComponents = (AppComponents) photosGoComponent.appComponentsProvider.get();
    Executor2 executorSource = (Executor2) photosGoComponent.executorProvider.get();
    return new RegionDecoderPool(appComponents, executorSource);
  }

  public static ListenableFuture loadDocumentIfFlagged(
      Optional<SortOptions> maybeSortOptions, RegionDecoderPool mediaDataSource, Executor2 executor) {
    // Loads only when the options are present and bit 0x4 of their bitField is set; otherwise it
    // completes at once with an empty Optional.
    if (!maybeSortOptions.isPresent()
        || (maybeSortOptions.get().bitField & 4) == 0) {
      return Futures.immediateFuture(Optional.empty());
    }
    ListenableFuture mediaStoreIds =
        mediaDataSource.loadById(maybeSortOptions.get().fileSizeBytes);
    return Checks.transformWith(mediaStoreIds, new ResultMapper2(17), executor);
  }

  public static ListenableFuture resolveMediaUri(
      MediaLoader loader, Uri mediaUri) {
    ListenableFuture resolveFuture;
    // Branches are tried in order: content URI, then "file" scheme, then document URI, and
    // anything else becomes a failed future.
    if (ContentUriChecker.isContentUri(mediaUri)) {
      ListenableFuture copyFuture =
          loader.copier.copyFrom(mediaUri);
      resolveFuture =
          FutureWrapper.wrap(copyFuture)
              .transform(new ThumbnailTask(loader, 16), DirectExecutor.INSTANCE);
    } else if (mediaUri != null && "file".equals(mediaUri.getScheme())) {
      String path = mediaUri.getPath();
      resolveFuture = loader.resolveOptional(Optional.ofNullable(path));
    } else if (DocumentsContract.isDocumentUri(loader.context, mediaUri)) {
      // On API 29 (Q) and later, resolution is submitted to the loader's executor, and a
      // RuntimeException from it is replaced by the MediaCopier code 17 fallback.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        resolveFuture =
            Checks.submitAsync(new JobTask(loader, mediaUri, 12), loader.executor)
                .catching(
                    RuntimeException.class,
                    new MediaCopier(mediaUri, 17),
                    DirectExecutor.INSTANCE);
      } else {
        String path = TrashUtils.getPathFromUri(mediaUri);
        // Before Q the path comes from TrashUtils; Optional.of requires that path to be non-null.
        resolveFuture = loader.resolveOptional(Optional.of(path));
      }
    } else {
      String value = String.valueOf(mediaUri);
      resolveFuture =
          FutureWrapper.wrap(
              Futures.immediateFailedFuture(
                  new IllegalArgumentException(
                      "MediaScanner: unknown uri: ".concat(value))));
    }
    // Every branch, including the unknown-URI failure, then passes through one handler: any
    // Exception is mapped by ResultMapper2 code 15.
    return Checks.catching(
        resolveFuture, Exception.class, new ResultMapper2(15), DirectExecutor.INSTANCE);
  }

  /** Builds a media proto from the current row of the cursor, reading the given columns. */
  public static MediaItem2 mediaFromCursor(
      Cursor cursor,
      int idColumn,
      int mediaStoreIdColumn,
      int mediaTypeColumn,
      int mimeTypeColumn,
      int durationColumn,
      int sizeColumn,
      int startColumn,
      int endColumn,
      int pathColumn,
      int bucketIdColumn,
      int bucketNameColumn,
      int dateTakenColumn,
      int widthColumn,
      int heightColumn,
      int orientationColumn,
      int titleColumn,
      int descriptionColumn,
      int stateColumn,
      int relativePathColumn,
      int versionColumn,
      int frameRateColumn,
      int favoriteColumn,
      int statusColumn,
      int pendingColumn,
      SqlHelper sqlHelper) {
    // Rows whose status column holds the MISSING code are rejected before any field is read.
    Checks.checkState(
        cursor.getInt(statusColumn) != MediaStatus.MISSING.code,
        "Missing records should not be constructed as Media object.");
    MessageBuilder builder = MediaItem2.DEFAULT_INSTANCE.createBuilder();
    MediaItem2 media;
    long id = cursor.getLong(idColumn);
    // Every write follows the same builder pattern: make the instance mutable with copyOnWrite,
    // set the field, and set its presence bit in bitField. Skipping copyOnWrite would write into a
    // shared, possibly immutable instance.
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    media = (MediaItem2) builder.instance;
    media.bitField |= 0x40;
    media.id = id;
    Optional<Long> mediaStoreId;
    if (!cursor.isNull(mediaStoreIdColumn)) {
      mediaStoreId = Optional.of(cursor.getLong(mediaStoreIdColumn));
    } else {
      mediaStoreId = Optional.empty();
    }
    // With a media-store id, the presence flag is true and the id is stored under bit 0x2.
    if (mediaStoreId.isPresent()) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      media = (MediaItem2) builder.instance;
      media.bitField |= 4;
      media.hasMediaStoreId = true;
      long mediaStoreIdValue = mediaStoreId.get();
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      media = (MediaItem2) builder.instance;
      media.bitField |= 2;
      media.mediaStoreId = mediaStoreIdValue;
    } else {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      media = (MediaItem2) builder.instance;
      media.bitField |= 4;
      media.hasMediaStoreId = false;
      File cacheDirectory = ((Context) sqlHelper.delegate).getCacheDir();
      String uri =
          Uri.parse(
                  "file://"
                      .concat(
                          String.valueOf(
                              new File(cacheDirectory, String.valueOf(id)).getAbsolutePath())))
              .toString();
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      media = (MediaItem2) builder.instance;
      Objects.requireNonNull(uri);
      media.bitField |= 1;
      media.uri = uri;
    }
    // The raw media-type column is mapped through MediaUtils3, and the mapped type's number is
    // stored.
    MediaType mediaType = MediaUtils3.mediaTypeOf(cursor.getInt(mediaTypeColumn));
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    media = (MediaItem2) builder.instance;
    media.mediaType = mediaType.number;
    media.bitField |= 8;
    // The MIME string is normalized first and must be non-null after that.
    String mimeType = MimeTypes.normalize(cursor.getString(mimeTypeColumn));
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    media = (MediaItem2) builder.instance;
    Objects.requireNonNull(mimeType);
    media.bitField |= 0x10;
    media.mimeType = mimeType;
    // The duration is set only when the column is not SQL NULL; it is read as an int and widened
    // to long.
    if (!cursor.isNull(durationColumn)) {
      long duration = cursor.getInt(durationColumn);
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      media = (MediaItem2) builder.instance;
      media.bitField |= 0x20;
      media.durationMs = duration;
    }
    long size = cursor.getLong(sizeColumn);
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    media = (MediaItem2) builder.instance;
    media.bitField |= 0x100;
    media.sizeBytes = size;
    long start = cursor.getLong(startColumn);
    long end = cursor.getLong(endColumn);
    // The date range is built as its own message from the start and end columns and is always
    // attached, under bit 0x80.
    MessageBuilder rangeBuilder = DateRange.DEFAULT_INSTANCE.createBuilder();
    if (!rangeBuilder.instance.isMutable()) {
      rangeBuilder.copyOnWrite();
    }
    DateRange range = (DateRange) rangeBuilder.instance;
    range.bitField |= 1;
    range.start = start;
    if (!rangeBuilder.instance.isMutable()) {
      rangeBuilder.copyOnWrite();
    }
    range = (DateRange) rangeBuilder.instance;
    range.bitField |= 2;
    range.end = end;
    DateRange builtRange = (DateRange) rangeBuilder.build();
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    media = (MediaItem2) builder.instance;
    Objects.requireNonNull(builtRange);
    media.dateRange = builtRange;
    media.bitField |= 0x80;
    // A null path would fail here in new File. The parent path is "" when the path has no parent.
    String path = cursor.getString(pathColumn);
    String bucketId = cursor.getString(bucketIdColumn);
    File file = new File(path);
    String parentPath = Checks.nullToEmpty(file.getParent());
    Optional cachedFolder = FolderCache.get(bucketId);
    // The cached folder is reused only when its path equals this row's parent path. Otherwise a
    // new folder message is built and replaces the cache entry for this bucket id.
    if (cachedFolder.isPresent() && ((FolderEntryInfo) cachedFolder.get()).path.equals(parentPath)) {
      FolderEntryInfo folder = (FolderEntryInfo) cachedFolder.get();
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      media = (MediaItem2) builder.instance;
      media.folder = folder;
      media.bitField |= 0x200;
    } else {
      MessageBuilder folderBuilder = FolderEntryInfo.DEFAULT_INSTANCE.createBuilder();
      if (!folderBuilder.instance.isMutable()) {
        folderBuilder.copyOnWrite();
      }
      FolderEntryInfo newFolder = (FolderEntryInfo) folderBuilder.instance;
      Objects.requireNonNull(bucketId);
      newFolder.bitField |= 1;
      newFolder.id = bucketId;
      String bucketName = cursor.getString(bucketNameColumn);
      // When the bucket id equals the value held by MediaUtils3.lazyCodec, the cursor's bucket
      // name is replaced by MediaUtils3.specialBucketName.
      if (((String) MediaUtils3.lazyCodec.get()).equals(bucketId)) {
        bucketName = MediaUtils3.specialBucketName;
      }
      if (!folderBuilder.instance.isMutable()) {
        folderBuilder.copyOnWrite();
      }
      newFolder = (FolderEntryInfo) folderBuilder.instance;
      Objects.requireNonNull(bucketName);
      newFolder.bitField |= 2;
      newFolder.name = bucketName;
      String folderPath = Checks.nullToEmpty(file.getParent());
      if (!folderBuilder.instance.isMutable()) {
        folderBuilder.copyOnWrite();
      }
      newFolder = (FolderEntryInfo) folderBuilder.instance;
      newFolder.bitField |= 4;
      newFolder.path = folderPath;
      // A folder counts as a camera folder only when the full path contains "/DCIM/Camera/",
      // matched case-sensitively.
      boolean isCameraFolder = path.contains("/DCIM/Camera/");
      if (!folderBuilder.instance.isMutable()) {
        folderBuilder.copyOnWrite();
      }
      newFolder = (FolderEntryInfo) folderBuilder.instance;
      newFolder.bitField |= 8;
      newFolder.isCamera = isCameraFolder;
      FolderEntryInfo folder = (FolderEntryInfo) folderBuilder.build();
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      media = (MediaItem2) builder.instance;
      Objects.requireNonNull(folder);
      media.folder = folder;
      media.bitField |= 0x200;
      FolderCache.put(bucketId, folder);
    }
    long dateTaken = cursor.getLong(dateTakenColumn);
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    media = (MediaItem2) builder.instance;
    media.bitField |= 0x400;
    media.dateTaken = dateTaken;
    String name = file.getName();
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    media = (MediaItem2) builder.instance;
    Objects.requireNonNull(name);
    media.bitField |= 0x800;
    media.fileName = name;
    int width = cursor.getInt(widthColumn);
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    media = (MediaItem2) builder.instance;
    media.bitField |= 0x2000;
    media.width = width;
    int height = cursor.getInt(heightColumn);
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    media = (MediaItem2) builder.instance;
    media.bitField |= 0x4000;
    media.height = height;
    int orientation = cursor.getInt(orientationColumn);
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    media = (MediaItem2) builder.instance;
    media.bitField |= 0x8000;
    media.orientation = orientation;
    if (!cursor.isNull(titleColumn)) {
      String title = cursor.getString(titleColumn);
      // A title of exactly "_" is treated as no title, so neither the field nor its bit is set.
      if (!"_".equals(title)) {
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        media = (MediaItem2) builder.instance;
        Objects.requireNonNull(title);
        media.bitField |= 0x10000;
        media.title = title;
      }
    }
    if (!cursor.isNull(descriptionColumn)) {
      String description = cursor.getString(descriptionColumn);
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      media = (MediaItem2) builder.instance;
      Objects.requireNonNull(description);
      media.bitField |= 0x20000;
      media.description = description;
    }
    int storedState = cursor.getInt(stateColumn);
    int state;
    // Stored states 0, 1, 2 and 3 map to 2, 3, 4 and 5, and any other value maps to 1. The
    // decrement below then shifts them down by one. Example: stored 2 becomes 4, and the item's
    // state is 3; an unknown value becomes 0.
    if (storedState != 0) {
      if (storedState != 1) {
        if (storedState != 2) {
          if (storedState != 3) {
            state = 1;
          } else {
            state = 5;
          }
        } else {
          state = 4;
        }
      } else {
        state = 3;
      }
    } else {
      state = 2;
    }
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    media = (MediaItem2) builder.instance;
    state--;
    media.state = state;
    media.bitField |= 0x40000;
    if (!cursor.isNull(relativePathColumn)) {
      String relativePath = cursor.getString(relativePathColumn);
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      media = (MediaItem2) builder.instance;
      Objects.requireNonNull(relativePath);
      media.bitField |= 0x100000;
      media.relativePath = relativePath;
    }
    if (!cursor.isNull(versionColumn)) {
      long version = cursor.getLong(versionColumn);
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      media = (MediaItem2) builder.instance;
      media.bitField |= 0x200000;
      media.version = version;
    }
    if (!cursor.isNull(frameRateColumn)) {
      float frameRate = cursor.getFloat(frameRateColumn);
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      media = (MediaItem2) builder.instance;
      media.bitField |= 0x400000;
      media.frameRate = frameRate;
    }
    // Favorite and pending are true only when the column holds exactly 1.
    boolean isFavorite = cursor.getInt(favoriteColumn) == 1;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    media = (MediaItem2) builder.instance;
    media.bitField |= 0x800000;
    media.isFavorite = isFavorite;
    // Status is read as an int and stored widened to long.
    long mediaStatus = cursor.getInt(statusColumn);
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    media = (MediaItem2) builder.instance;
    media.bitField |= 0x1000000;
    media.mediaStatus = mediaStatus;
    boolean isPending = cursor.getInt(pendingColumn) == 1;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    media = (MediaItem2) builder.instance;
    media.bitField |= 0x2000000;
    media.isPending = isPending;
    return (MediaItem2) builder.build();
  }

  public static ListenableFuture refreshMediaAfter(
      ListenableFuture operation,
      JobType loadKey,
      AppComponents appComponents) {
    // The transform runs on the direct executor, so SwitchTask code 11 runs on whichever thread
    // completes the operation.
    return Checks.transformWith(
        operation,
        new SwitchTask(loadKey, appComponents, 11),
        DirectExecutor.INSTANCE);
  }

  /**
   * Adds a log with the provided tag name and result for the provided ListenableFuture.
   *
   * @param loggedFuture The future whose result to log when it is complete
   * @param logName The name of the tag that identifies the log statement
   * @param startMsTime The time to measure the elapsed time since
   */
  public static void recordResult(
          AppComponents appComponents,
		  ListenableFuture loggedFuture,
		  int event,
		  String logName,
		  Long startMsTime) {
	  // The callback is registered with the event first, then the result is logged with the tag
	  // and start time.
	  appComponents.addIntCallback(loggedFuture, event);
	  Logger.logResult(loggedFuture, logName, startMsTime);
  }

  public static PagedSource createPagedSource(
      LazyValue searchIndexResourceLoader, ContextHolder contextHolder) {
    // The loader is wrapped in a ContentKey with code 1, which becomes the paged source's resource
    // supplier.
    ContentKey resourceSupplier = new ContentKey(searchIndexResourceLoader, 1);
    return new PagedSourceImpl(resourceSupplier, contextHolder);
  }

  public static List<MediaRecord> fixMediaMimeTypes(List<MediaRecord> photos, ResourceHub resourceHub) {
	// The result keeps the input's size and order, and each element is the classified record.
	List<MediaRecord> result = new ArrayList<>(photos.size());
	Iterator<MediaRecord> iter = photos.iterator();
	while (iter.hasNext()) {
		MediaRecord photo = iter.next();
		photo = resourceHub.classifyMedia(photo);
		// Only records with no thumbnail and no autoplay are checked, and only those whose file
		// name fully matches COLLAGE_PATTERN are rebuilt with markFixed(true).
		if (photo.thumbnail.isEmpty() && !photo.autoplay) {
			EventProducer collageEventProducer = MediaUtils3.lazyCodec;
			String fileName = new File(photo.filePath).getName();
			if (MediaUtils3.COLLAGE_PATTERN.matcher(fileName).matches()) {
				SyncRecordBuilder builder = new SyncRecordBuilder(photo);
				builder.markFixed(true);
				photo = builder.build();
			}
		}
		result.add(photo);
	}
	return result;
}

  /**
   * Appends the necessary clauses to the given query to implement the filter.
   *
   * @param sqlHelper to append to.
   * @param filter to convert to SQL.
   */
  public static void appendFilterClauses(SqlHelper sqlHelper, MediaFilter filter) {
	Filter$Category category = Filter$Category.UNKNOWN_CATEGORY;
	int kind = filter.kind;
	int filterType;
	// Maps the filter kind to a branch: 1 selects label, 2 category, 3 id list, 5 DCIM flag and 0
	// no restriction. Kind 4 and unknown kinds map to 0, and throwing null then raises a
	// NullPointerException.
	switch (kind) {
		case 0:
			filterType = 5;
			break;
		case 1:
			filterType = 1;
			break;
		case 2:
			filterType = 2;
			break;
		case 3:
			filterType = 3;
			break;
		case 5:
			filterType = 4;
			break;
		default:
			filterType = 0;
			break;
	}
	if (filterType == 0) {
		throw null;
	}
	// Every branch starts the clause with " WHERE", so the AND clauses appended after the switch
	// always have a WHERE before them.
	switch (filterType - 1) {
		case 0:
			sqlHelper.appendSql(" WHERE l = ?");
			// For kind 1 the string payload is bound to the placeholder.
			sqlHelper.addStringArg(filter.kind == 1 ? (String) filter.payload : "");
			break;
		case 1:
			Filter$Category filterCategory;
			// A non-integer payload fails the cast; an unknown number maps to UNKNOWN_CATEGORY,
			// which matches no rows.
			if (kind == 2) {
				filterCategory = Filter$Category.forNumber((Integer) filter.payload);
				if (filterCategory == null) {
					filterCategory = Filter$Category.UNKNOWN_CATEGORY;
				}
			} else {
				filterCategory = Filter$Category.UNKNOWN_CATEGORY;
			}
			switch (filterCategory.ordinal()) {
				case 0:
					Logger.info("MediaDao: Ignoring UNKNOWN_CATEGORY in filter.");
					sqlHelper.appendSql(" WHERE 1 < 0");
					break;
				case 1:
					// This category needs the label bit 0x1; with the label set, rows are joined
					// to the distinct ft rows whose h equals the label, and without it no rows
					// match.
					if ((filter.bitField0 & 1) != 0) {
						sqlHelper.appendSql(" JOIN ( ");
						sqlHelper.appendSql(" SELECT DISTINCT c AS tf_a,h AS tf_b FROM ft WHERE h =? ");
						sqlHelper.addStringArg(filter.label);
						sqlHelper.appendSql(" ) AS tf");
						sqlHelper.appendSql(" ON mt.a = tf.tf_a WHERE 1 = 1 ");
					} else {
						sqlHelper.appendSql(" WHERE 1 < 0");
					}
					break;
				case 2:
					sqlHelper.appendSql(" WHERE ad = 1 ");
					break;
				case 3:
					sqlHelper.appendSql(" WHERE ac = 1 ");
					break;
				case 4:
					sqlHelper.appendSql(" WHERE aa = 1 ");
					sqlHelper.appendSql(" AND ");
					sqlHelper.appendSql("mt.a");
					sqlHelper.appendSql(" NOT IN( ");
					sqlHelper.appendSql(" SELECT c FROM ft");
					sqlHelper.appendSql(" )");
					break;
				case 5:
					// Matches rows flagged ae, or rows whose m contains "screenshot" in any letter
					// case and whose c equals 1.
					sqlHelper.appendSql(" WHERE (ae = 1 ");
					sqlHelper.appendSql(" OR (m LIKE '%screenshot%' COLLATE NOCASE ");
					sqlHelper.appendSql(" AND ");
					sqlHelper.appendSql("c = ? ))");
					sqlHelper.addStringArg(Integer.toString(1));
					break;
				case 6:
					sqlHelper.appendSql(" WHERE ab = 1 ");
					break;
				case 7:
					// Cases 7 and 8 use the same threshold with <= and >, so together they split
					// the rows with c equal to 3 into two disjoint sets.
					sqlHelper.appendSql(" WHERE c = ? ");
					sqlHelper.addStringArg(Integer.toString(3));
					sqlHelper.appendSql(" AND h <= ?");
					sqlHelper.addStringArg(Integer.toString(1200000));
					break;
				case 8:
					sqlHelper.appendSql(" WHERE c = ? ");
					sqlHelper.addStringArg(Integer.toString(3));
					sqlHelper.appendSql(" AND h > ?");
					sqlHelper.addStringArg(Integer.toString(1200000));
					break;
				case 9:
					sqlHelper.appendSql(" WHERE af = 1 ");
					break;
				case 10:
					sqlHelper.appendSql(" WHERE (ac = 1 OR aa = 1 )");
					break;
				default:
					break;
			}
			break;
		case 2:
			// One placeholder is appended per id, and each id is bound as a string. Example: ids
			// [7, 9] give " WHERE b IN (?, ?)" with the arguments "7" and "9". An empty list
			// matches nothing.
			List mediaStoreIds = (kind == 3 ? (IdList) filter.payload : IdList.EMPTY).ids;
			if (mediaStoreIds.isEmpty()) {
				Logger.warn("MediaTableUtil: Requested to filter mediaStoreIds, but none were provided.");
				sqlHelper.appendSql(" WHERE 1=0");
			} else {
				sqlHelper.appendSql(" WHERE b IN (?");
				sqlHelper.addStringArg(String.valueOf(mediaStoreIds.get(0)));
				for (int i = 1; i < mediaStoreIds.size(); i++) {
					sqlHelper.appendSql(", ?");
					sqlHelper.addStringArg(String.valueOf(mediaStoreIds.get(i)));
				}
				sqlHelper.appendSql(")");
			}
			break;
		case 3:
			// Kind 5 with a true payload limits rows to paths containing "/DCIM/"; otherwise every
			// row matches.
			if (kind == 5 && ((Boolean) filter.payload).booleanValue()) {
				sqlHelper.appendSql(" WHERE n LIKE \"%/DCIM/%\"");
			} else {
				sqlHelper.appendSql(" WHERE 1=1");
			}
			break;
		case 4:
			sqlHelper.appendSql(" WHERE 1=1");
			break;
	}
	if ((filter.bitField0 & 2) != 0) {
		String mimeType = filter.mimeType;
		List mimeParts = Splitter.on("/").splitToList(mimeType);
		if (mimeParts.size() != 2) {
			Logger.warn("MediaDao: Bad MIME format[%s]: Not filtering more.", mimeType);
		} else {
			String mediaType = (String) mimeParts.get(0);
			if (!mediaType.equals("*")) {
				if (!((String) mimeParts.get(1)).equals("*")) {
					sqlHelper.appendSql(" AND d = ?");
					sqlHelper.addStringArg(mimeType);
				} else {
					sqlHelper.appendSql(" AND d LIKE ?");
					sqlHelper.addStringArg(String.valueOf(mediaType).concat("/%"));
				}
			}
		}
	}
	// Adds at IS NULL unless bit 0x4 is set and enabled is true.
	if (((filter.bitField0 & 4) == 0 || !filter.enabled)) {
		sqlHelper.appendSql(" AND at IS NULL ");
	}
	int trashState = ExecutorSupport.trashStateOf(filter.trashStateCode);
	// A trash state of 0 defaults to 2, which selects active rows.
	if (trashState == 0) {
		trashState = 2;
	}
	appendTrashStateClause(sqlHelper, trashState);
	// Only when bit 0x10 is set is ar compared, with 1 or 0 bound as a long.
	if ((filter.bitField0 & 16) != 0) {
		boolean searchFlag = filter.includeAll;
		sqlHelper.appendSql(" AND ar = ? ");
		sqlHelper.addLongArg(searchFlag ? 1L : 0L);
	}
}

  // " WHERE ..." for a collection filter: its collection type is a trash state code (3: the
  // trash), and an unknown code selects the active rows.
  public static void appendWhere(SqlHelper sqlHelper, CollectionFilter filter) {
	// A collection type that maps to 0 defaults to 2, as in appendFilterClauses.
	int trashState = ExecutorSupport.trashStateOf(filter.collectionType);
	if (trashState == 0) {
		trashState = 2;
	}
	// a is the row id, never null; the state clause follows with its own AND.
	sqlHelper.appendSql(" WHERE a IS NOT NULL");
	appendTrashStateClause(sqlHelper, trashState);
  }

  public static void appendTrashStateClause(SqlHelper sqlHelper, int status) {
	Filter$Category category = Filter$Category.UNKNOWN_CATEGORY;
	// States 1 and 2 both select ACTIVE rows whose al is NULL. 3, 4 and 5 select pending trash,
	// trashed and pending restore. Any other value, 0 included, selects MISSING rows. Every clause
	// starts with AND, so a WHERE must already precede it.
	switch (status - 1) {
		case 0:
		case 1:
			sqlHelper.appendSql(" AND ( am = ? ");
			sqlHelper.addLongArg(MediaStatus.ACTIVE.code);
			sqlHelper.appendSql(" AND al IS NULL ) ");
			break;
		case 2:
			sqlHelper.appendSql(" AND am = ? ");
			sqlHelper.addLongArg(MediaStatus.PENDING_TRASH.code);
			break;
		case 3:
			sqlHelper.appendSql(" AND am = ? ");
			sqlHelper.addLongArg(MediaStatus.TRASHED.code);
			break;
		case 4:
			sqlHelper.appendSql(" AND am = ? ");
			sqlHelper.addLongArg(MediaStatus.PENDING_RESTORE.code);
			break;
		default:
			sqlHelper.appendSql(" AND am = ? ");
			sqlHelper.addLongArg(MediaStatus.MISSING.code);
			break;
	}
}

public static void appendMinDimensionClause(SqlHelper sqlHelper) {
    // Needs the amv alias in the enclosing query. Both f and e must be at least 480, bound as
    // strings, and the clause is wrapped in parentheses with no leading keyword.
    sqlHelper.appendSql("(amv.c = 1");
    sqlHelper.appendSql(" AND amv.f >= ? ");
    sqlHelper.addStringArg("480");
    sqlHelper.appendSql(" AND amv.e >= ? )");
    sqlHelper.addStringArg("480");
}

/**
 * Only rows in the ACTIVE state (not pending trash or restore, trashed or missing). The value is
 * bound as a string; the clause has no leading AND or WHERE.
 */
public static void appendAmvStateClause(SqlHelper sqlHelper) {
    sqlHelper.appendSql("amv.am = ?");
    sqlHelper.addStringArg(Integer.toString(MediaStatus.ACTIVE.code));
}

public static int getActivityPeerId(Activity a) {
    // The activity must expose a peer, and that peer must be an ActionTyped whose type is
    // returned; anything else throws IllegalArgumentException.
    if (a instanceof BindableView) {
        Object activityPeer = ((BindableView) a).getPeer();
        if (activityPeer instanceof ActionTyped) {
            return ((ActionTyped) activityPeer).getType();
        }
        throw new IllegalArgumentException(
			"Activity peer must be an instance of BaseActivityPeer".concat(activityPeer.toString()));
    }
    throw new IllegalArgumentException(
		"Activity must have a peer ".concat(String.valueOf(a)));
}

public static boolean startActivityForResultSafely(
        ActivityResultStarter activityResultStarter, Intent intent, int requestCode) {
    // A null intent is logged and reported as false without calling the starter.
    if (intent == null) {
        Logger.warn("Intents: Intent could not be started because it is null.");
        return false;
    }
    try {
        activityResultStarter.startForResult(intent, requestCode);
        return true;
    } catch (IllegalArgumentException | ActivityNotFoundException e) {
        Logger.error(e, "Intents: Unable to start activity for intent %s", new Object[]{intent});
        return false;
    }
}

public static boolean startActivitySafely(Context context, Intent intent) {
    try {
        // Same handling as above, but without a null-intent check.
        context.startActivity(intent);
        return true;
    } catch (IllegalArgumentException | ActivityNotFoundException e) {
        Logger.error(e, "Intents: Unable to start activity for intent %s", new Object[]{intent});
        return false;
    }
}

  /**
   * Searches the {@code rootThrowable} to determine if any of the causes in its causality chain
   * match the given {@code predicate}.
   *
   * @param rootThrowable Starting Throwable to check for a potential causal match.
   * @param predicate Predicate on the causality chain to check.
   * @return {@code true} if the input predicate applies to any Throwable in the causality chain.
   *     {@code false} otherwise.
   */
  public static boolean causeChainMatches(Throwable rootThrowable, Predicate<Throwable> predicate) {
    // The root is tested first, then each cause in turn through getCause until one matches or the
    // chain ends; the result is true exactly when the loop stopped on a match.
    if (predicate.test(rootThrowable)) {
      return true;
    }
    Throwable cause;
    for (cause = rootThrowable.getCause(); cause != null && !predicate.test(cause); cause =
            cause.getCause()) {}
    return cause != null;
  }

  public static void registerPhotoEvents(EventRegistry registry, CollageViewFinder finder) {
	// Registers a pop-fragments handler and an EmptyKey handler that uses code 5 with the finder.
	Checks.registerAcross(registry, PopFragmentsEvent.class, new PopFragmentsFactory());
	Checks.registerAcross(
			registry,
			EmptyKey.class,
			new CategoryFragmentEventHandler(finder, 5));
}

public static void registerSyncEvents(
        EventRegistry eventRegistry, CategoryPhotoGridFragmentPresenter presenter) {
    // The same presenter handles four event types, each through a different
    // CategoryFragmentEventHandler code.
    Checks.registerAcross(eventRegistry, EmptyKey.class, new CategoryFragmentEventHandler(presenter, 0));
    Checks.registerAcross(eventRegistry, SinglePhotoClickedEvent.class, new CategoryFragmentEventHandler(presenter, 2));
    Checks.registerAcross(eventRegistry, ViewStateEvent.class, new CategoryFragmentEventHandler(presenter, 3));
    Checks.registerAcross(eventRegistry, SnackbarMessage.class, new CategoryFragmentEventHandler(presenter, 4));
}

public static Fragment newFragment(CategoryProto categoryProto) {
    CategoryFragment categoryFragment = new CategoryFragment();
    // The fragment's arguments are initialized and verified before the proto is attached to them.
    ContextUtils.initializeArguments(categoryFragment);
    ContextUtils.verifyFragment(categoryFragment);
    FragmentArgs.attach(categoryFragment, categoryProto);
    return categoryFragment;
}

public static Uri getBadgeUri(Uri uri) {
    return appendTypePath(uri, ActionKind.BADGE);
}

public static Uri getEditorUri(Uri uri) {
    return appendTypePath(uri, ActionKind.EDITOR);
}

public static Uri appendTypePath(Uri uri, ActionKind actionKind) {
    return uri.buildUpon().appendPath(actionKind.label).build();
}

public static String bytesToUtf8(byte[] bytes) {
	// Null input gives null; UTF-8 is always supported, so the Error branch is not reached in
	// practice.
	if (bytes != null) {
		try {
			return new String(bytes, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new Error(e);
		}
	}
	return null;
}

public static double readFixedPoint230(ByteBuffer byteBuffer) {
	byte[] bytes = new byte[4];
	byteBuffer.get(bytes);
	// Reads four bytes as a signed big-endian int; the masks stop the lower bytes from
	// sign-extending. Dividing by 2^30 gives a 2.30 fixed-point value. Example: 40 00 00 00 gives
	// 1.0, and C0 00 00 00 gives -1.0.
	return (((bytes[0] << 24) & -16777216) |
			((bytes[1] << 16) & 16711680) |
			((bytes[2] << 8) & 65280) |
			(bytes[3] & 255)) / 1.073741824E9d;
}

public static double readFixedPoint1616(ByteBuffer byteBuffer) {
	byte[] bytes = new byte[4];
	byteBuffer.get(bytes);
	// Same four-byte read, divided by 2^16 for 16.16. Example: 00 01 80 00 is 98304, which gives
	// 1.5.
	return (((bytes[0] << 24) & -16777216) |
			((bytes[1] << 16) & 16711680) |
			((bytes[2] << 8) & 65280) |
			(bytes[3] & 255)) / 65536.0d;
}

public static float readFixedPoint88(ByteBuffer byteBuffer) {
	byte[] bytes = new byte[2];
	byteBuffer.get(bytes);
	// Two bytes as a signed big-endian short divided by 256 for 8.8. Example: 01 80 gives 1.5, and
	// FF 00 gives -1.0.
	return ((float) ((short) ((((short) ((bytes[0] << 8) & 65280)) | (bytes[1] & 255))))) / 256.0f;
}

public static int unsignedByte(byte b) {
	// Maps a signed byte to 0..255; for example, -1 becomes 255.
	return b < 0 ? b + 256 : b;
}

public static int readUnsignedShort(ByteBuffer byteBuffer) {
	// The high byte is read first. Example: 12 34 gives 0x1234, which is 4660.
	return (unsignedByte(byteBuffer.get()) << 8) + unsignedByte(byteBuffer.get());
}

public static int readUnsigned24(ByteBuffer byteBuffer) {
	// Three bytes, big-endian. Example: 01 00 00 gives 65536.
	return (readUnsignedShort(byteBuffer) << 8) + unsignedByte(byteBuffer.get());
}

  public static int readUnsignedByte(ByteBuffer byteBuffer) {
	return unsignedByte(byteBuffer.get());
}

public static long readUnsignedInt(ByteBuffer byteBuffer) {
	// getInt follows the buffer's byte order, big-endian unless it was changed. A negative int is
	// shifted up by 2^32, so -1 becomes 4294967295.
	long value = byteBuffer.getInt();
	if (value < 0) {
		return value + 4294967296L;
	}
	return value;
}

public static long readUnsignedLong(ByteBuffer byteBuffer) {
	long high = readUnsignedInt(byteBuffer) << 32;
	// A high word with its top bit set would make the value 2^63 or more, which does not fit a
	// long, so it throws instead.
	if (high < 0) {
		throw new RuntimeException(
				"I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
	}
	return high + readUnsignedInt(byteBuffer);
}

public static String readFourCc(ByteBuffer byteBuffer) {
	byte[] b = new byte[4];
	byteBuffer.get(b);
	try {
		// ISO-8859-1 maps each byte to exactly one char, so the result always has four characters.
		return new String(b, "ISO-8859-1");
	} catch (UnsupportedEncodingException e) {
		throw new RuntimeException(e);
	}
}

public static String readNullTerminatedString(ByteBuffer byteBuffer) {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    while (true) {
        // Consumes the terminating zero byte; if no zero byte comes before the buffer ends, get
        // throws BufferUnderflowException.
        byte b = byteBuffer.get();
        if (b != 0) {
            baos.write(b);
        } else {
            return bytesToUtf8(baos.toByteArray());
        }
    }
}

public static String readString(ByteBuffer byteBuffer, int length) {
    byte[] stringBytes = new byte[length];
    // Reads exactly length bytes, with any zero bytes kept in the decoded string.
    byteBuffer.get(stringBytes);
    return bytesToUtf8(stringBytes);
}

  /** Checks if the given expression is true. */
  public static void checkTrue(boolean expression) {
    checkArgument(expression, "");
  }

  public MediaUtils(char[] chars) {}

  public MediaUtils() {}

  public MediaUtils(Context context) {
	// Hands the context to ContextInitializer on construction.
	ContextInitializer.initialize(context);
}

public void reset() {
}

  /** Rethrows the given throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown unchanged. The
    // RuntimeException return type lets callers write "throw sneakyRethrow(t)"; the method never
    // returns.
    throw (T) thrown;
  }

  // Looks the record's media-store row up on the pool (run from the executor): the row's column
  // values, or empty when there is no record or it has no media-store uri.
  public static ListenableFuture loadAsync(Optional record, RegionDecoderPool pool, Executor2 executor) {
    // Both empty cases return completed futures and never use the executor; only a present URI is
    // looked up, and that lookup runs on the executor.
    if (!record.isPresent()) {
      return Futures.immediate(Optional.empty());
    }
    Optional uri = MediaUtils3.toUri((SortOptions) record.get());
    if (!uri.isPresent()) {
      return Futures.immediate(Optional.empty());
    }
    return Checks.submitAsync(new AsyncCallable() {
      @Override
      public ListenableFuture call() {
        return pool.loadByUri((Uri) uri.get());
      }
    }, executor);
  }
}
