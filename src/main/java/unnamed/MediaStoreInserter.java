/*
 * Decides whether a pending MediaStore row should be created for an image being saved, and creates
 * it when so. produce reads five dependencies by position. It returns an empty Optional for
 * platform versions below Q, a missing source path or a location that is not allowed. For deleted
 * items it returns the existing entry's URI. Otherwise it picks a collection URI from the target
 * path and mime type, inserts a row marked pending through the async content resolver, and chains
 * MediaTransferTask and then ResultMapper2 on that insert.
 */
package unnamed;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import j$.util.Optional;

import java.util.List;

/**
 * Creates and adds a new record in the MediaStore database.
 */
public final class MediaStoreInserter extends AsyncTransform {
  private final Provider provider1;
  private final Provider provider2;
  private final Provider provider3;
  private final Provider provider4;
  private final Provider provider5;

  public MediaStoreInserter(ExecutorScope executorScope, ExecutorScope subscribeScope, Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
    super(subscribeScope, new TransformKey(MediaStoreInserter.class), executorScope);
    this.provider1 = ProviderUtils.wrap(provider1);
    this.provider2 = ProviderUtils.wrap(provider2);
    this.provider3 = ProviderUtils.wrap(provider3);
    this.provider4 = ProviderUtils.wrap(provider4);
    this.provider5 = ProviderUtils.wrap(provider5);
  }

  @Override
  public final ListenableFuture produce(Object obj) {

    List checksum = (List) obj;
    ImageSource imageSource = (ImageSource) checksum.get(0);
    Optional sourcePath = (Optional) checksum.get(1);
    Optional entry = (Optional) checksum.get(2);
    // A null at index 3 throws NullPointerException on unboxing.
    boolean deleted = (Boolean) checksum.get(3);
    AppComponents appComponents = (AppComponents) checksum.get(4);
    // Below Android 10 (API 29) no row is inserted, and callers get an empty Optional.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      return Futures.G(Optional.empty());
    }
    else if (deleted) {
      // For deleted items the URI comes from the existing entry alone; with no entry the result is
      // empty.
      if (!entry.isEmpty()) {
        return Futures.G(MediaUtils3.toUri((SortOptions) entry.get()));
      }
      else {
        return Futures.G(Optional.empty());
      }
    }
    else if (sourcePath.isEmpty()) {
          return Futures.G(Optional.empty());
        }
    else {
          // The target location comes from the source path with the image's mime type, while the
          // existing entry's location comes from its own path and name.
          Optional externalVolume = ExternalVolume.fromPath(((String) sourcePath.get()), imageSource.getMimeType());
          Optional externalVolume2 = entry.isPresent() ? ExternalVolume.fromPath(((SortOptions) entry.get()).path, ((SortOptions) entry.get()).name) : Optional.empty();
          Uri parse = entry.isPresent() ? Uri.parse(((SortOptions) entry.get()).cacheKey) : null;
          // A URI parsed from the entry's cacheKey is kept only if it carries a media id; it then
          // enables the same-folder case below and is attached as the related URI.
          if (parse != null && !MediaUtils3.hasMediaId(parse)) {
        parse = null;
      }

          // Insertion goes ahead when the target volume resolves and any one of these holds: the
          // path is within DCIM or Downloads; the mime is video and the path is a media path; the
          // mime is image and the path is within Pictures; or, on Android 11 and later, the entry
          // has a media-id URI and the same relative path as the target. For example, an image
          // under Pictures passes even on Android 10, while a null mime outside DCIM and Downloads
          // passes only through the last case.
          if (!externalVolume.isPresent() || (!TrashUtils.isPathWithin(((ExternalVolume) externalVolume.get()).relativePath, Environment.DIRECTORY_DCIM) && !TrashUtils.isPathWithin(((ExternalVolume) externalVolume.get()).relativePath, Environment.DIRECTORY_DOWNLOADS) && (((ExternalVolume) externalVolume.get()).mimeType == null || !MediaTypes.isVideoMime(((ExternalVolume) externalVolume.get()).mimeType) || !TrashUtils.isMediaPath(((ExternalVolume) externalVolume.get()).relativePath)) && ((((ExternalVolume) externalVolume.get()).mimeType == null || !MediaTypes.isImageMime(((ExternalVolume) externalVolume.get()).mimeType) || !TrashUtils.isPathWithin(((ExternalVolume) externalVolume.get()).relativePath, Environment.DIRECTORY_PICTURES)) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || parse == null || !externalVolume2.isPresent() || !((ExternalVolume) externalVolume2.get()).relativePath.equals(((ExternalVolume) externalVolume.get()).relativePath))))) {
        return Futures.G(Optional.empty());
      }
      else {
          String mimeType = imageSource.getMimeType();
          ExternalVolume externalVolume3 = (ExternalVolume) externalVolume.get();
          String volumeName = externalVolume3.volumeName();
          Optional result;
          // The Downloads test needs the trailing slash, so "Download/Edits/" goes to the
          // Downloads collection whatever the mime type, ahead of the image and video checks.
          if (externalVolume3.relativePath.startsWith(String.valueOf(Environment.DIRECTORY_DOWNLOADS).concat("/"))) {
            result = Optional.of(MediaStore.Downloads.getContentUri(volumeName));
          } else if (MediaTypes.isImageMime(mimeType)) {
            result = Optional.of(MediaStore.Images.Media.getContentUri(volumeName));
          } else if (MediaTypes.isVideoMime(mimeType)) {
            result = Optional.of(MediaStore.Video.Media.getContentUri(volumeName));
          } else {
            Logger.log("Media is not an image or video.");
            result = Optional.empty();
          }
          ListenableFuture future;
          if (result.isEmpty()) {
            // A mime type that is neither image nor video gives a failed future rather than an
            // empty Optional, unlike the earlier exits.
            future = Futures.F(new IllegalArgumentException("Failed to get MediaStore content URI."));
          }
          else {
            ContentValues contentValues = new ContentValues();
            String relativePath = externalVolume3.relativePath;
            contentValues.put("relative_path", relativePath);
            contentValues.put("_display_name", externalVolume3.displayName);
            contentValues.put("mime_type", mimeType);
            // is_pending 1 makes MediaStore hide the row from other apps until the flag is
            // cleared.
            contentValues.put("is_pending", 1);
            Bundle extras = new Bundle();
            // The key is the platform's QUERY_ARG_RELATED_URI, added only on Android 11 and later
            // and only with a URI that has a media id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && parse != null && MediaUtils3.hasMediaId(parse)) {
          extras.putParcelable("android:query-arg-related-uri", parse);
        }

            // The insert that takes extras exists only from Android 11, so older versions insert
            // with the values alone and the related URI is dropped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            future = ((AsyncContentResolver) appComponents.quinary).submitAsync(new ContentInsertTask((Uri) result.get(), contentValues, extras, 1));
          }
          else {
            future = ((AsyncContentResolver) appComponents.quinary).insertAsync((Uri) result.get(), contentValues);
          }
            // MediaTransferTask runs on the insert's result, with the components, the collection
            // URI, the target volume and the same ContentValues.
            future = Checks.transformAsync(future, new MediaTransferTask(appComponents, result, externalVolume3, contentValues, 9), DirectExecutor.INSTANCE);
          }
          return Checks.transform(future, new ResultMapper2(14), DirectExecutor.INSTANCE);
        }
    }
  }

    @Override
    protected final ListenableFuture collectDependencies() {
        Provider provider1 = this.provider1;
        Provider provider2 = this.provider2;
        Provider provider3 = this.provider3;
        Provider provider4 = this.provider4;
        Provider provider5 = this.provider5;
        // Positions: 0 image source, 1 source path, 2 existing entry, 3 deleted flag, 4 app
        // components.
        return Futures.D(provider1.d(), provider2.d(), provider3.d(), provider4.d(), provider5.d());
    }
}
