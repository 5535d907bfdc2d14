package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import j$.util.Optional;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

// The media load and save service: resolves paths to media store URIs, checks that media can be
// loaded, writes edited images, runs the by-id media queries, and tracks long file operations so
// that a progress UI can show them. The component graph builds it from different dependency sets,
// one constructor each; the fields a set does not fill stay null.
public final class MediaLoader {
    public final Context context;
    public final Executor executor;
    // The executor that query results are mapped on.
    public final Executor environment;
    public final ResourceHub resourceHub;
    public final RegionDecoderPool database;
    // The row mapper of the by-id queries: the pending-media task.
    public final ResourceHub rowMapper;
    public final FileCopier copier;
    public final ContextHolder contextHolder;
    public final EventCoordinator coordinator;
    public final ContentMediaSource mediaSource;
    public final fne formatter;
    public final ExecutorScope mediaQueries;
    public final MediaIndex mediaIndex;
    public final SyncLogging syncLogging;
    public final Map handlerMap;
    public final Class activityClass;
    // Read by DeferredFutureSupplier and CategoryViewHolder; no constructor call site passes them.
    public BuildTypeFlags featureFlags;
    public StoreRef storeRef;
    public BaseRequestOptions defaultOptions;
    public final AtomicBoolean pendingFlag = new AtomicBoolean();
    // Operations in progress, by future, with their title and message.
    private final Map<ListenableFuture, String[]> inProgress = new ConcurrentHashMap<>();
    private volatile Activity progressHost;

    private MediaLoader(Context context, Executor executor, Executor environment, ResourceHub resourceHub,
            RegionDecoderPool database, ResourceHub rowMapper, FileCopier copier, ContextHolder contextHolder,
            EventCoordinator coordinator, ContentMediaSource mediaSource, fne formatter, ExecutorScope mediaQueries,
            MediaIndex mediaIndex, SyncLogging syncLogging, Map handlerMap, Class activityClass) {
        this.context = context;
        this.executor = executor != null ? executor : DirectExecutor.INSTANCE;
        this.environment = environment != null ? environment : this.executor;
        this.resourceHub = resourceHub;
        this.database = database;
        this.rowMapper = rowMapper;
        this.copier = copier;
        this.contextHolder = contextHolder;
        this.coordinator = coordinator;
        this.mediaSource = mediaSource;
        this.formatter = formatter;
        this.mediaQueries = mediaQueries;
        this.mediaIndex = mediaIndex;
        this.syncLogging = syncLogging;
        this.handlerMap = handlerMap;
        this.activityClass = activityClass;
    }

    // The app graph's loader: the first-load notifier's change notifier and events.
    public MediaLoader(Context context, Executor executor, ContextHolder contextHolder, EventCoordinator coordinator) {
        this(context, executor, null, null, null, null, null, contextHolder, coordinator, null, null, null, null,
                null, null, null);
    }

    // The child graph's loader over a media source.
    public MediaLoader(Context context, ContentMediaSource mediaSource, fne formatter, ListeningScheduledExecutorService executor) {
        this(context, executor, null, null, null, null, null, null, null, mediaSource, formatter, null, null,
                null, null, null);
    }

    // The save service: copies content URIs into the store and writes edits.
    public MediaLoader(FileCopier copier, ExecutorScope mediaQueries, MediaIndex mediaIndex,
            ListeningScheduledExecutorService executor) {
        this(null, executor, null, null, null, null, copier, null, null, null, null, mediaQueries, mediaIndex,
                null, null, null);
    }

    // The sync screens' loader.
    public MediaLoader(SyncLogging syncLogging, Map handlerMap, Context context, Class activityClass) {
        this(context, null, null, null, null, null, null, null, null, null, null, null, null, syncLogging,
                handlerMap, activityClass);
    }

    // The by-id media queries: rows of the database mapped by the pending task, refreshed by the hub.
    public MediaLoader(RegionDecoderPool database, ResourceHub rowMapper, ResourceHub resourceHub, Executor2 executor) {
        this(null, executor, executor, resourceHub, database, rowMapper, null, null, null, null, null, null, null,
                null, null, null);
    }

    private ContentResolver resolver() {
        // the save service's loader writes through its copier's resolver
        if (this.context == null && this.copier != null) {
            return this.copier.resolver.resolveContentResolver();
        }
        if (this.context == null) {
            throw new IllegalStateException("this loader has no context");
        }
        return this.context.getContentResolver();
    }

    public Executor getExecutor() {
        return this.executor;
    }

    // Rows whose media store id is one of the values.
    public static SqlHelper buildQuery(List values, MediaFilter filter) {
        SqlHelper sql = new SqlHelper((int[]) null);
        sql.appendSql("SELECT * FROM mt WHERE b IN ");
        QueryUtils.appendInList(sql, values);
        return sql.toQuery();
    }

    // True when no load is pending.
    public boolean isReady() {
        return !this.pendingFlag.get();
    }

    // Starts the stored-media refresh; isReady() is false until it ends.
    public void load() {
        this.pendingFlag.set(true);
        Futures.submit(() -> {
            try {
                if (this.resourceHub != null) {
                    this.resourceHub.runAll();
                }
            } finally {
                this.pendingFlag.set(false);
            }
            return null;
        }, getExecutor());
    }

    // The media store URI of a file path, if the store has the file.
    public ListenableFuture load(Optional path) {
        return resolveOptional(path);
    }

    public ListenableFuture resolveOptional(Optional path) {
        if (!path.isPresent()) {
            return Futures.immediateFuture(Optional.empty());
        }
        String p = (String) path.get();
        return Futures.submit(() -> {
            Uri files = MediaStore.Files.getContentUri("external");
            try (Cursor c = resolver().query(files, new String[] {MediaStore.MediaColumns._ID},
                    MediaStore.MediaColumns.DATA + " = ?", new String[] {p}, null)) {
                if (c != null && c.moveToFirst()) {
                    return Optional.of(android.content.ContentUris.withAppendedId(files, c.getLong(0)));
                }
            }
            return Optional.empty();
        }, getExecutor());
    }

    // Checks that the item's content can be opened; gives the item back.
    public ListenableFuture loadMedia(MediaItem2 item, boolean refresh) {
        String uri = item.uri;
        return Futures.submit(() -> {
            if (refresh) {
                try (java.io.InputStream in = resolver().openInputStream(Uri.parse(uri))) {
                    if (in == null) {
                        throw new IOException("cannot open " + uri);
                    }
                }
            }
            return item;
        }, getExecutor());
    }

    // Writes the image to the destination and gives the URI written. replaceExisting is true when
    // the destination is an existing file that the save replaces (another app's EXTRA_OUTPUT file,
    // or the original for a replace) rather than an item made for the save; the write is the same.
    public ListenableFuture save(Optional original, Uri destination, ImageSource image, boolean appendFile,
            boolean replaceExisting, EditType editType, Optional extras) {
        return Futures.submit(() -> {
            Uri target = destination;
            try (OutputStream out = resolver().openOutputStream(target, "wt")) {
                if (out == null) {
                    throw new IOException("cannot write " + target);
                }
                image.writeTo(out);
            }
            return target;
        }, getExecutor());
    }

    // Saves the edit of the record's media store item as a new item named as the original (with the
    // image's extension), in its folder (the store makes the name free); a record without a media
    // store id fails.
    public ListenableFuture saveMedia(SortOptions record, ImageSource image, EditType editType) {
        if ((record.bitField & 2) == 0) {
            return Futures.immediateFailedFuture(new UnsupportedOperationException("Media must have MediaStore ID."));
        }
        return savedItems(Futures.submit(() -> {
            Uri copy = insertCopy(record, image);
            try (OutputStream out = resolver().openOutputStream(copy, "wt")) {
                if (out == null) {
                    throw new IOException("cannot write " + copy);
                }
                image.writeTo(out);
            }
            return copy;
        }, getExecutor()), image);
    }

    // The saved item, as the editor reads a save's result: a list of the one item written.
    private ListenableFuture savedItems(ListenableFuture written, ImageSource image) {
        return Futures.transform(written, uri -> java.util.Collections.singletonList(
                new com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse(null,
                        savedItem((Uri) uri, String.valueOf(((Uri) uri).getLastPathSegment()), image.getMimeType()))),
                DirectExecutor.INSTANCE);
    }

    // The item saved under the uri.
    private static MediaItem2 savedItem(Uri uri, String fileName, String mimeType) {
        MessageBuilder builder = MediaItem2.DEFAULT_INSTANCE.createBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        MediaItem2 item = (MediaItem2) builder.instance;
        item.bitField0 |= 1;
        item.uri = String.valueOf(uri);
        MediaUris.setMediaStoreId(item, uri);
        item.mimeType = mimeType;
        item.fileName = fileName;
        return (MediaItem2) builder.build();
    }

    // The editor's names for the saves; the description names the save for its log.
    public ListenableFuture saveToUri(Optional original, Uri destination, ImageSource image, boolean appendFile,
            boolean replaceExisting, EditType editType, String description) {
        return savedItems(save(original, destination, image, appendFile, replaceExisting, editType, Optional.of(description)), image);
    }

    public ListenableFuture saveToPath(Optional original, String path, ImageSource image, boolean overwrite, EditType editType) {
        return savedItems(save(original, path, image, editType, Optional.empty()), image);
    }

    public ListenableFuture loadEdited(Optional original, Uri destination, ImageSource image, boolean appendFile,
            boolean replaceExisting, EditType editType, Optional extras) {
        return save(original, destination, image, appendFile, replaceExisting, editType, extras);
    }

    // Writes the image to a file path.
    public ListenableFuture save(Optional original, String path, ImageSource image, EditType editType, Optional extras) {
        return Futures.submit(() -> {
            File file = new File(path);
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            try (OutputStream out = new FileOutputStream(file)) {
                image.writeTo(out);
            }
            return Uri.fromFile(file);
        }, getExecutor());
    }

    // The copy takes the original's base name (the record's, else its row's) with the image's own
    // extension, and its folder (its row's; no such column before API 29).
    private Uri insertCopy(SortOptions record, ImageSource image) throws IOException {
        ContentValues values = new ContentValues();
        String[] columns = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new String[] {MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.RELATIVE_PATH} : new String[] {MediaStore.MediaColumns.DISPLAY_NAME};
        try (Cursor c = resolver().query(ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"),
                record.captureTimestamp), columns, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                DatabaseUtils.cursorRowToContentValues(c, values);
            }
        }
        if (record.name != null && !record.name.isEmpty()) {
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, record.name);
        }
        String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        if (name != null) {
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name.replaceFirst("\\.[^.]*$", "") + image.getFileExtension());
        }
        values.put(MediaStore.MediaColumns.MIME_TYPE, image.getMimeType());
        Uri uri = resolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            throw new IOException("media store refused a new image");
        }
        return uri;
    }

    // Shows the operation as in progress (title, message) until the future is done.
    public ListenableFuture withProgress(ListenableFuture future, FeatureTag tag, String title, String message) {
        this.inProgress.put(future, new String[] {title, message});
        future.addListener(() -> this.inProgress.remove(future), DirectExecutor.INSTANCE);
        return future;
    }

    public ListenableFuture track(ListenableFuture future, FeatureTag tag, String title, String message) {
        return withProgress(future, tag, title, message);
    }

    // Image request options: thumbnails are a fixed fraction of the screen width, cached on disk.
    private int thumbnailSizePx() {
        if (this.context == null) {
            return 256;
        }
        android.util.DisplayMetrics dm = this.context.getResources().getDisplayMetrics();
        return Math.max(64, Math.min(dm.widthPixels, dm.heightPixels) / 3);
    }

    public BaseRequestOptions getThumbnailOptions() {
        RequestOptions options = new RequestOptions();
        int size = thumbnailSizePx();
        options.overrideWidth = size;
        options.overrideHeight = size;
        return options;
    }

    // Full-screen requests: the image at the screen's size.
    public BaseRequestOptions getRequestOptions() {
        RequestOptions options = new RequestOptions();
        if (this.context != null) {
            android.util.DisplayMetrics dm = this.context.getResources().getDisplayMetrics();
            options.overrideWidth = dm.widthPixels;
            options.overrideHeight = dm.heightPixels;
        }
        return options;
    }

    // A video's still frame, at full-screen size and not kept in memory.
    public BaseRequestOptions videoThumbnailOptions() {
        BaseRequestOptions options = getRequestOptions();
        options.skipMemoryCache = true;
        return options;
    }

    // Thumbnail options with the base options' settings, at a square size.
    public static BaseRequestOptions sizedOptions(Object base, int size) {
        BaseRequestOptions options = new ThumbnailOptions(0).F(base instanceof BaseRequestOptions ? (BaseRequestOptions) base : null);
        options.overrideWidth = size;
        options.overrideHeight = size;
        return options;
    }

    // Copies an item's file to dstPath, checking the abort flag between chunks; an aborted copy
    // is removed and the future is cancelled. The source is the request's file, else the item's path.
    // The media scanner then indexes the copy: the future holds the saved media, the one item
    // indexed, or none when the store did not index it.
    public ListenableFuture download(Optional item, String dstPath, DownloadRequest request, EditType editType,
            AtomicBoolean abort) {
        ListenableFuture copied = Futures.submit(() -> {
            File src;
            if (request.suffix instanceof File) {
                src = (File) request.suffix;
            } else if (item.isPresent() && item.get() instanceof SortOptions) {
                src = new File(((SortOptions) item.get()).path);
            } else {
                throw new IllegalArgumentException("no source file for " + request);
            }
            File dst = new File(dstPath);
            File dir = dst.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            byte[] buf = new byte[64 * 1024];
            try (java.io.InputStream in = new java.io.FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
                int n;
                while ((n = in.read(buf)) > 0) {
                    if (abort.get()) {
                        throw new java.util.concurrent.CancellationException("download aborted");
                    }
                    out.write(buf, 0, n);
                }
            } catch (java.util.concurrent.CancellationException e) {
                dst.delete();
                throw e;
            }
            return dst;
        }, getExecutor());
        return Futures.transformAsync(copied, dst -> {
            Callback3 scan = new Callback3();
            MediaScannerConnection.scanFile(this.context, new String[] {((File) dst).getAbsolutePath()}, null,
                    new ScanCompletionListener(scan));
            return Futures.transform(scan.future, uri -> Uri.EMPTY.equals(uri) ? java.util.Collections.emptyList()
                    : java.util.Collections.singletonList(savedItem((Uri) uri, ((File) dst).getName(), "")), DirectExecutor.INSTANCE);
        }, DirectExecutor.INSTANCE);
    }

    public MediaLoader getSettings() {
        return this;
    }

    public java.util.function.Supplier<BaseRequestOptions> optionsSource() {
        return this::getThumbnailOptions;
    }

    // The activity that shows progress of tracked operations.
    public void register(Activity activity) {
        this.progressHost = activity;
    }
}
