/*
 * Picks the media items that MediaStore still holds and acts on them through the content resolver
 * in one of two ways. The first path runs when the flag at position 2 is off, the SDK is below R,
 * or external storage is legacy. It builds a placeholder selection over the MediaStore ids, runs
 * queries on the files, image-thumbnail and video-thumbnail URIs, and joins them with a
 * ResultCombiner. The other path applies a batch of ContentProviderOperation deletes, one for each
 * resolvable item URI, and maps the result with ResultMapper2.
 */
package unnamed;

import android.content.ContentProviderOperation;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

public final class MediaDeleteTask extends AbstractProducesMethodProducer {
  private final Provider itemsInput;
  private final Provider contextInput;
  private final Provider trashInput;

  public MediaDeleteTask(ExecutorScope scope,
      ExecutorScope workScope, Provider itemsInput,
      Provider contextInput, Provider trashInput) {
    super(workScope, new TransformKey(MediaDeleteTask.class), scope);
    this.itemsInput = Producers.c(itemsInput);
    this.contextInput = Producers.c(contextInput);
    this.trashInput = Producers.c(trashInput);
  }

  @Override
  public final ListenableFuture b(Object obj) {
    List list = (List) obj;
    List items = (List) list.get(0);
    AsyncContentResolver asyncContentResolver = (AsyncContentResolver) list.get(1);
    BuildTypeFlags gservicesFlag = (BuildTypeFlags) list.get(2);
    Uri externalFilesUri = MediaStoreUtils.externalFilesUri;
    List list2 = new ArrayList();
    for (MediaItem3 item : (List<MediaItem3>) items) {
      // && binds tighter than ||. An item passes when it is ACTIVE with an id, or when
      // isTrashedInMediaStore holds, which also needs an id, so every kept item has a present
      // mediaStoreId.
      if (item.status == MediaStatus.ACTIVE && item.mediaStoreId.isPresent()
          || MediaStoreUtils.isTrashedInMediaStore(item)) {
        list2.add(item);
      }
    }
    // When nothing is selected, the resolver is never called and Futures.G of
    // SchedulerHolder.INSTANCE is returned.
    if (list2.isEmpty()) {
      return Futures.G(SchedulerHolder.INSTANCE);
    }
    list2.size();
    if (!gservicesFlag.isEnabled() || Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageLegacy()) {
      String[] strArr = new String[list2.size()];
      for (int i2 = 0; i2 < list2.size(); i2++) {
        // Ids become decimal strings in list order, one for each placeholder.
        strArr[i2] = ((MediaItem3) list2.get(i2)).mediaStoreId.get().toString();
      }
      // One extra placeholder per additional id.
      StringBuilder sb = new StringBuilder("");
      // For three ids the loop runs for i3 = 1 and 2, appending two extra placeholders before the
      // closing parenthesis.
      for (int i3 = 1; i3 < list2.size(); i3++) {
        sb.append(", ?");
      }
      sb.append(")");
      String string = sb.toString();
      ListenableFuture queryAsync;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        Bundle bundle = new Bundle();
        // On R and later, MediaStore leaves trashed rows out of queries by default. A
        // match-trashed value of 1 includes them, which the trashed items kept above need.
        bundle.putInt("android:query-arg-match-trashed", 1);
        bundle.putString("android:query-arg-sql-selection", "".concat(string));
        bundle.putStringArray("android:query-arg-sql-selection-args", strArr);
        Uri uri = MediaStoreUtils.externalFilesUri;
        queryAsync = asyncContentResolver.submitAsync(new ContentBundleQuery(uri, bundle, 2));
      } else {
        String str = "".concat(string);
        queryAsync = asyncContentResolver.queryAsync(MediaStoreUtils.externalFilesUri, str, strArr);
      }
      // The thumbnail tables are filtered by image_id and video_id, using the same placeholder
      // suffix and the same id arguments.
      String str2 = "image_id".concat(string);
      ListenableFuture queryAsync2 = asyncContentResolver.queryAsync(
          MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, str2, strArr);
      String str3 = "video_id".concat(string);
      ListenableFuture queryAsync3 = asyncContentResolver.queryAsync(
          MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, str3, strArr);
      ResultCombiner combiner = new ResultCombiner(2);
      return GuavaStatics.cI(queryAsync, queryAsync2, queryAsync3).L(combiner, DirectExecutor.INSTANCE);
    } else {
      ArrayList arrayList2 = new ArrayList(list2.size());
      for (int i4 = 0; i4 < list2.size(); i4++) {
        MediaItem3 item2 = (MediaItem3) list2.get(i4);
        // Items whose URI does not resolve are left out, so the batch can be shorter than the
        // selection or even empty.
        if (item2.toMediaStoreUri().isPresent()) {
          // This branch is reached only on R or later, where withExceptionAllowed lets the rest of
          // the batch run when one delete fails.
          ContentProviderOperation operation = ContentProviderOperation.newDelete(
              (Uri) item2.toMediaStoreUri().get())
              .withExceptionAllowed(true)
              .build();
          arrayList2.add(operation);
        }
      }
      ListenableFuture contentProviderResult = asyncContentResolver.applyBatchAsync(arrayList2);
      return GuavaStatics.ck(contentProviderResult, new ResultMapper2(13), DirectExecutor.INSTANCE);
    }
  }

  @Override
  protected final ListenableFuture c() {
    Provider provider = this.trashInput;
    Provider provider2 = this.contextInput;
    return Futures.D(this.itemsInput.d(), provider2.d(), provider.d());
  }
}
