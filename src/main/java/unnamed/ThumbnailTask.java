/*
 * Runs one AsyncFunction whose behaviour is set by an integer kind fixed at construction, paired
 * with a single target object whose type depends on that kind. Each call to a switches on kind and
 * casts both its input and the target to the types that branch expects. It then returns a
 * ListenableFuture, often by chaining further futures through Checks helpers on DirectExecutor or
 * on an executor taken from the target. The kinds cover trash outcomes, consent checks, running
 * media items in sequential chunks, turning video frames into square thumbnails, grid-thumbnail
 * JPEG compression and a missing-media count. Any other kind runs a MediaStore id-range query, and
 * any throwable raised inside is rethrown unchecked through sneakyThrow.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.google.android.apps.photosgo.media.Filter$Category;

import j$.util.Optional;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Kind and target must match: a target of the wrong type is only detected as a ClassCastException
 * when a is called.
 */
public final class ThumbnailTask implements AsyncFunction {
    /**
     * Values 0 to 19 have their own case; any other value, negative ones included, falls through
     * to the id-range query after the switch.
     */
    private final int kind;
    /**
     * Collaborator of the branch chosen by kind; it is never null-checked here.
     */
    public final Object target;

    public ThumbnailTask(Object o, int i) {
        this.kind = i;
        this.target = o;
    }

    /**
     * Dispatches on kind; a throwable from any branch, including the deliberate rethrows in kinds
     * 4 and 8, leaves through sneakyThrow instead of being turned into a future.
     */
    @Override
    public final ListenableFuture a(Object object) {
        try {
            Object object2;
            switch (this.kind) {
                case 0: {
                    // Ordinal 0 starts a JobRunner of mode 5 on the peer's mediaQuery executor,
                    // ordinals 1 and 2 map to fixed TrashError values, and any later ordinal
                    // throws.
                    int ordinal = ((ResultStatus) object).ordinal();
                    if (ordinal == 0) {
                        Object object3 = this.target;
                        return Checks.submitAsync(new JobRunner(((MediaPeer) object3).cache, 5), (Executor) ((MediaPeer) object3).mediaQuery);
                    } else if (ordinal == 1) {
                        return Futures.G(TrashError.CANCELLED);
                    } else {
                        if (ordinal == 2) {
                            return Futures.G(TrashError.OPERATION_ALREADY_RUNNING);
                        }
                        throw new RuntimeException(null, null);
                    }
                }
                case 1: {
                    ConsentStatus consentStatus = (ConsentStatus) object;
                    Filter$Category category = Filter$Category.UNKNOWN_CATEGORY;
                    // Ordinal 1 answers with the current totalCount of the stats target; ordinals
                    // 0, 2, 3 and 4 all give false, and any other ordinal throws.
                    int ordinal2 = consentStatus.ordinal();
                    if (ordinal2 != 0) {
                        if (ordinal2 == 1) {
                            return Futures.G(((MediaCategoryStats) this.target).totalCount.get());
                        }
                        if (ordinal2 != 2 && ordinal2 != 3 && ordinal2 != 4) {
                            throw new RuntimeException(null, null);
                        }
                    }
                    return Futures.G(false);
                }
                case 2: {
                    List items = (List) object;
                    // Gathers the mediaStoreId of each item still in PENDING_TRASH; items with any
                    // other status are skipped.
                    ArrayList<Long> arrayList = new ArrayList<>();

                    for (Iterator iterator = items.iterator(); iterator.hasNext(); ) {
                        MediaItem2 mediaItem2 = (MediaItem2) iterator.next();
                        if (mediaItem2.status == MediaStatus.PENDING_TRASH) {
                            arrayList.add(mediaItem2.mediaStoreId);
                        }
                    }

                    // With nothing pending, no batch call is made and a NULL future is returned,
                    // so an empty input list also ends here.
                    if (arrayList.isEmpty()) {
                        return ImmediateFuture.NULL;
                    } else {
                        return ((AppComponents) ((MediaPeer) this.target).resolver).uploadMediaBatch(arrayList);
                    }
                }
                case 3: {
                    List<MediaItem2> list = (List<MediaItem2>) object;
                    // One map is shared by all chunk steps below, sized up front for the whole
                    // list.
                    HashMap itemPositionToUriMap = Checks.newHashMapWithExpectedSize(list.size());
                    ListenableFuture collect = ImmediateFuture.NULL;
                    // Chunks hold at most 999 items, e.g. 2,500 items become 999, 999 and 502, and
                    // each chunk's step is chained onto the previous future so chunks run one
                    // after another.
                    Iterable<List<MediaItem2>> partition = Checks.partition(list, 999);
                    Iterator<List<MediaItem2>> iterator = partition.iterator();

                    while (iterator.hasNext()) {
                        List<MediaItem2> subList = iterator.next();
                        collect = Checks.transformAsync(collect, new ComposedAsyncFunction(this.target, subList, itemPositionToUriMap, 3), DirectExecutor.INSTANCE);
                    }

                    // Runs after the last chunk with the original list and the filled map; an
                    // empty list gives no chunks, so collect is still NULL here.
                    return Checks.from(collect).L(new TrashItemCollector(list, itemPositionToUriMap), DirectExecutor.INSTANCE);
                }
                case 4: {
                    Exception throwable = (Exception) object;
                    ((File) this.target).delete();
                    throw throwable;
                }
                case 5: {
                    object2 = this.target;
                    ProgressControls progressControls = (ProgressControls) object2;
                    // The target's offset serves as the chunk size for partitioning the items.
                    int offset = progressControls.offset;
                    List<MediaItem2> mediaItems = (List<MediaItem2>) object;
                    object = ImmediateFuture.NULL;
                    Iterable<List<MediaItem2>> mediaPartitions = Checks.partition(mediaItems, offset);

                    // Each chunk's MediaJobTask of mode 11 is chained onto the prior future
                    // through M, so chunks are handled in order; once all finish, HubRefreshTask
                    // runs on the target's view executor.
                    for (Iterator<List<MediaItem2>> iter = mediaPartitions.iterator(); iter.hasNext(); ) {
                        object = Checks.from((ListenableFuture) object).M(new MediaJobTask(object2, iter.next(), 11), DirectExecutor.INSTANCE);
                    }

                    return Checks.from((ListenableFuture) object).L(new HubRefreshTask(object2), (Executor) progressControls.view);
                }
                case 6: {
                    Result result = ((ResultHolder) object).result();
                    // A null result gives an empty list; otherwise frameCount frames are taken
                    // from the item's video.
                    if (result != null) {
                        final Object creatorObject = this.target;
                        final MediaItem2 item = (MediaItem2) result.value;
                        ThumbnailCreator creator = (ThumbnailCreator) creatorObject;
                        int fileCount = creator.frameCount;
                        MediaUri mediaUri = MediaUri.of(item);
                        long millis = item.durationMs;
                        // Frame times below are in microseconds, so the duration is converted
                        // first, e.g. 4,000 ms becomes 4,000,000.
                        long time = TimeUnit.MILLISECONDS.toMicros(millis);
                        List<Bitmap> thumbnails = new ArrayList<>(fileCount);
                        SqlHelper frameHelper = creator.frameHelper;

                        // Both the retriever and the descriptor are closed by try-with-resources
                        // on every exit, including the failures caught below.
                        try (VideoFrameRetriever retriever = new VideoFrameRetriever();
                                ParcelFileDescriptor descriptor = ((FileDescriptorOpener) frameHelper.delegate).open(mediaUri.uri)) {
                            retriever.setDataSource(descriptor.getFileDescriptor());
                            // 24, 18 and 19 are the retriever's rotation, width and height metadata keys.
                            int rotation = SqlHelper.readIntMetadata(retriever, 24);
                            int width = SqlHelper.readIntMetadata(retriever, 18);
                            int height = SqlHelper.readIntMetadata(retriever, 19);
                            boolean rotated = rotation == 90 || rotation == 270;
                            int size = creator.thumbnailSize;
                            // Videos turned by a quarter have their width and height swapped.
                            int frameHeight = rotated ? width : height;
                            int frameWidth = rotated ? height : width;
                            int scaledWidth;
                            int scaledHeight;
                            // The shorter side is scaled to size and the longer side keeps the
                            // aspect ratio. For example, a 1920x1080 frame with size 256 gives
                            // 455x256, since 1920*256/1080 truncates to 455. A zero side throws
                            // ArithmeticException, which is wrapped below.
                            if (frameHeight > frameWidth) {
                                scaledHeight = frameHeight * size / frameWidth;
                                scaledWidth = size;
                            } else {
                                scaledWidth = frameWidth * size / frameHeight;
                                scaledHeight = size;
                            }
                            // Spaces the frames so the first is at 0 and the last at the end. For
                            // example, 5 frames over 4,000,000 µs give a step of 1,000,000 and
                            // times 0 to 4,000,000. One frame reads only time 0, and zero frames
                            // give an empty list.
                            if (fileCount > 1) {
                                time /= (long) (fileCount - 1);
                            }
                            for (int index = 0; index < fileCount; index++) {
                                // Checking between frames lets a cancelled task stop early; the
                                // catch below restores the interrupt flag.
                                if (Thread.interrupted()) {
                                    throw new InterruptedException();
                                }
                                long frameTime = index * time;
                                // Below API 27 the full frame is fetched; from API 27 the
                                // retriever scales it to the size worked out above. Either way,
                                // extractThumbnail center-crops it to size by size, and option 2
                                // recycles the input bitmap.
                                Bitmap bitmap = ThumbnailUtils.extractThumbnail(Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1
                                        ? retriever.getFrameAtTime(frameTime, 0)
                                        : retriever.getScaledFrameAtTime(frameTime, 0, scaledWidth, scaledHeight), size, size, 2);
                                // Throws NullPointerException if no frame came back, which the
                                // generic catch wraps.
                                bitmap.getClass();
                                thumbnails.add(bitmap);
                                bitmap.getWidth();
                                bitmap.getHeight();
                                bitmap.getAllocationByteCount();
                            }
                        } catch (IOException error) {
                            SqlHelper.recycleBitmaps(thumbnails);
                            throw new FrameExtractionException(error);
                        } catch (InterruptedException error) {
                            Thread.currentThread().interrupt();
                            SqlHelper.recycleBitmaps(thumbnails);
                            throw new FrameExtractionException(error);
                        } catch (Exception error) {
                            SqlHelper.recycleBitmaps(thumbnails);
                            if (error instanceof FrameExtractionException) {
                                throw error;
                            }
                            throw new FrameExtractionException(error);
                        }
                        return Futures.G(thumbnails);
                    } else {
                        return Futures.G(new ArrayList());
                    }
                }
                case 7: {
                    Result result = ((ResultHolder) object).result();
                    // Without a result the answer is false. Otherwise an enabled preset with start
                    // and end time 0 is loaded, and its outcome goes through ErrorMapper 5. An
                    // ErrorCodeException is caught by ErrorMapper 6, and both steps run on the
                    // creator's executor.
                    if (result == null) {
                        return Futures.G(false);
                    } else {
                        object2 = this.target;
                        Object media = result.value;
                        PresetSettings.Builder builder = PresetSettings.builder();
                        builder.setMedia(media);
                        long present = 0;
                        builder.setStartTime(present);
                        builder.setEndTime(present);
                        builder.setEnabled(true);
                        PresetSettings settings = builder.build();

                        Optional optional = Optional.empty();
                        AtomicBoolean complete = new AtomicBoolean(false);
                        ThumbnailCreator thumbnailCreator = (ThumbnailCreator) object2;
                        ListenableFuture thumbnailResultFuture = thumbnailCreator.thumbnailLoader.load(settings, optional, complete);
                        ErrorMapper errorMethod = new ErrorMapper(5);
                        Executor executor = thumbnailCreator.executor;
                        ListenableFuture result1 = Checks.transform(thumbnailResultFuture, errorMethod, executor);
                        return Checks.catching(result1, ErrorCodeException.class, new ErrorMapper(6), executor);
                    }
                }
                case 8: {
                    Uri changeId = (Uri) object;
                    // The incoming Uri plays no part; the target must be a Throwable and is always
                    // thrown.
                    throw (Throwable) this.target;
                }
                case 9:
                    // Serves as the completion step that kind 10 builds for the fast grid
                    // thumbnail.
                    return Futures.G(EditorHelper.compressToJpeg((Bitmap) object, ((ThumbnailFetcher) this.target).delayMillis));
                case 10: {
                    object2 = this.target;

                    Bitmap bitmap = (Bitmap) object;
                    // A kind 9 task on the same fetcher compresses the bitmap once loadImage
                    // finishes.
                    ThumbnailTask thumbnailTask = new ThumbnailTask(object2, 9);
                    Object provider = ((ThumbnailFetcher) object2).provider;
                    // The section is attached to the returned future before it is closed, so it
                    // spans the async load. On failure it is closed first, and any close error is
                    // added as suppressed to the original.
                    TraceSection traceScope = Checks.beginSection(107, "Process FAST_GRID_THUMBNAIL");

                    ListenableFuture thumbnailFuture;
                    try {
                        Object secondaryPool = ((RegionDecoderPool) provider).secondary;
                        Object loader = ((RegionDecoderPool) provider).primary;
                        ThumbnailOptions thumbnailOptions = (ThumbnailOptions) ((MediaLoader) loader).optionsSource().get();
                        Object imageSource = ((RegionDecoderPool) secondaryPool).primary;
                        RequestBuilder editSession = ((ImageSource2) imageSource).newRequest().load(bitmap);
                        // The options read from the loader's source are applied to the request
                        // before it is handed to loadImage.
                        editSession = editSession.apply(thumbnailOptions);
                        Object executor = ((RegionDecoderPool) secondaryPool).secondary;
                        thumbnailFuture = EditorHelper.loadImage(new BitmapLoader(imageSource, imageSource, true), editSession, thumbnailTask, (Executor) executor);

                        traceScope.attach(thumbnailFuture);
                    } catch (Throwable error) {
                        try {
                            traceScope.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }

                        throw error;
                    }

                    traceScope.close();
                    return thumbnailFuture;
                }
                case 11: {
                    // True runs the target callable and returns its future; false skips it with a
                    // NULL future.
                    boolean status = (Boolean) object;
                    object2 = this.target;

                    if (status) {
                        return ((AsyncCallable) object2).a();
                    } else {
                        return ImmediateFuture.NULL;
                    }
                }
                case 12: {
                    boolean status = (Boolean) object;

                    // True passes the target future through unchanged; false replaces it with an
                    // empty list.
                    if (status) {
                        return (ListenableFuture) this.target;
                    } else {
                        List emptyList = new ArrayList();
                        return Futures.G(emptyList);
                    }
                }
                case 13: {
                    boolean status = (Boolean) object;

                    // True passes the target future through; false substitutes
                    // DiscoveryConfigs.EMPTY.
                    if (status) {
                        return (ListenableFuture) this.target;
                    } else {
                        int count = BlobSet.count;
                        return Futures.G(DiscoveryConfigs.EMPTY);
                    }
                }
                case 14: {
                    DataList dataList = (DataList) object;
                    object2 = this.target;
                    DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                    return ((DataStore) object2).b(dataList, directExecutor);
                }
                case 15: {
                    boolean status = (Boolean) object;

                    // True yields the target itself; false hands an IOException to Futures.F
                    // rather than throwing it.
                    if (status) {
                        return Futures.G(this.target);
                    } else {
                        IOException ioException = new IOException("Failed to mark pending status.");
                        return Futures.F(ioException);
                    }
                }
                case 16: {
                    Optional optional = (Optional) object;
                    return ((MediaLoader) this.target).load(optional);
                }
                case 17: {
                    ReconciliationDbStatsProto stats = (ReconciliationDbStatsProto) object;
                    SqlHelper query = new SqlHelper((int[]) null);
                    // Counts mt rows whose am column equals the MISSING status code, bound as an
                    // argument rather than written into the SQL. The single row is read through a
                    // MediaCopier built around the incoming stats.
                    query.appendSql("SELECT COUNT(*) as missing_media_count");
                    query.appendSql(" FROM mt");
                    query.appendSql(" WHERE am = ? ");

                    query.addLongArg(MediaStatus.MISSING.code);

                    SqlHelper sqlHelper = query.toQuery();
                    MediaCopier copier = new MediaCopier(stats, 18);
                    Object storeObj = ((SnapshotStore) this.target).database;

                    return ((RegionDecoderPool) storeObj).queryOne(sqlHelper, copier);
                }
                case 18: {
                    object2 = this.target;
                    Object resourceHub = ((ContainerHolder) object2).resourceHub;

                    // Runs the hub's task and maps its result with CursorResultMapper mode 2 on
                    // DirectExecutor.
                    ListenableFuture mediaFuture = ((ResourceHub) resourceHub).runPtTask();
                    return Checks.transform(mediaFuture, new CursorResultMapper(2), DirectExecutor.INSTANCE);
                }
                case 19:
                    return ((ResourceHub) this.target).selectAllSummaries();
            }

            // Queries MediaStore ids inside the given range. Results are capped at the lookup's
            // count, with the newest date_modified first and _id breaking ties.
            MediaIdRange mediaRange = (MediaIdRange) object;
            long id = mediaRange.minId;
            long dateModified = mediaRange.minDateModified;
            Object mediaLookup = this.target;

            AsyncResult asyncResult;
            // From API 30, the limit and sort order are passed as ContentResolver query-argument
            // keys in a Bundle, with direction 1 meaning descending.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                MediaLookup lookup = (MediaLookup) mediaLookup;
                Object contentResolver = lookup.offsets;
                MediaStoreQuery mediaStoreQuery = (MediaStoreQuery) lookup.extras;
                Uri mediaStoreUri = mediaStoreQuery.getFilesUri();
                String[] projection = MediaStoreQuery.ID_PROJECTION;
                SqlHelper sqlHelper = mediaStoreQuery.createQuery();
                MediaStoreQuery.appendIdRangeSelection(sqlHelper, mediaRange);
                SqlHelper query1 = sqlHelper.toQuery();
                int batchSize = lookup.count;
                Bundle bundle = new Bundle();
                bundle.putString("android:query-arg-sql-selection", query1.getString());
                bundle.putStringArray("android:query-arg-sql-selection-args", MediaStoreQuery.toStringArray(query1));
                bundle.putInt("android:query-arg-sort-direction", 1);
                bundle.putStringArray("android:query-arg-sort-columns", new String[]{"date_modified", "_id"});
                bundle.putInt("android:query-arg-limit", batchSize);
                asyncResult = ((AsyncContentResolver) contentResolver).createQueryLoader(mediaStoreUri, projection, bundle);
            } else {
                MediaLookup lookup = (MediaLookup) mediaLookup;
                Object contentResolver = lookup.offsets;
                MediaStoreQuery mediaStoreQuery = (MediaStoreQuery) lookup.extras;
                Uri mediaStoreUri = mediaStoreQuery.getFilesUri();
                String[] projection = MediaStoreQuery.ID_PROJECTION;
                SqlHelper sqlHelper = mediaStoreQuery.createQuery();
                MediaStoreQuery.appendIdRangeSelection(sqlHelper, mediaRange);
                SqlHelper query1 = sqlHelper.toQuery();
                String items = query1.getString();
                String[] selectionArgs = AsyncContentResolver.toStringArray(query1);
                int maxItems = lookup.count;
                // Older releases append the limit to the sort string; for example, a count of 500
                // gives date_modified DESC,_id DESC LIMIT 500.
                String extraSqlArg = "date_modified DESC,_id DESC LIMIT " + maxItems;
                mediaStoreUri.getClass();
                asyncResult = ((AsyncContentResolver) contentResolver).createQuery(mediaStoreUri, projection, items, selectionArgs, extraSqlArg);
            }

            Executor executor = (Executor) ((MediaLookup) mediaLookup).entries;
            // Both paths convert the result through a trace-carrying ResultCounter of mode 3 on
            // the lookup's entries executor.
            AsyncResult asyncResult2 = asyncResult.transform(TraceCarryingWrappers.e(new ResultCounter(3)), executor);
            ListenableFuture listenableFuture = asyncResult2.toFuture();
            return listenableFuture;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
