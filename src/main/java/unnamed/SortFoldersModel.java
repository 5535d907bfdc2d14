package unnamed;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import j$.util.Optional;
import java.util.ArrayList;
import java.util.List;

/**
 * The model of the share-app list (table at: activity class, package, label a, share count b,
 * rank c, flags d/e), also carrying the six dependencies of the video player (context, view
 * helper, query helper, the two executors, the optional handler). Other callers set and read the
 * remaining fields.
 */
public class SortFoldersModel {
    public final Object context;
    public final Object viewHelper;
    public final Object sqlHelper;
    public final Object playerExecutor;
    public final Object loadExecutor;
    public final Object optionalHandler;
    // the at table's store (queryOne), its executors and the rest of the share-list wiring
    public Object store;
    public Object backgroundExecutor;
    public Object executor;
    public int mode;
    public Object lock;
    public Object contextHolder;
    public Object componentProvider;
    // Provides the AppListLoader that rescans the share targets.
    public Object loaderProvider;

    public SortFoldersModel(ExecutorScope context, ExecutorScope viewHelper, ExecutorScope sqlHelper,
            ExecutorScope playerExecutor, ExecutorScope loadExecutor, ExecutorScope optionalHandler) {
        this.context = context;
        this.viewHelper = viewHelper;
        this.sqlHelper = sqlHelper;
        this.playerExecutor = playerExecutor;
        this.loadExecutor = loadExecutor;
        this.optionalHandler = optionalHandler;
    }

    // The share-app list: its table's store and the loader that rescans the share targets.
    public SortFoldersModel(RegionDecoderPool store, ComponentProvider2 loaderProvider) {
        this((HostContext) null, null);
        this.store = store;
        this.loaderProvider = loaderProvider;
    }

    // The model of an info view in its host context.
    public SortFoldersModel(HostContext context, Object view) {
        this.context = context;
        this.viewHelper = view;
        this.sqlHelper = null;
        this.playerExecutor = null;
        this.loadExecutor = null;
        this.optionalHandler = null;
    }

    /** Every row of the share-app table, by column name; missing flag columns count as set. */
    public static List<PendingRecord> readRows(Cursor cursor) {
        List<PendingRecord> rows = new ArrayList<>(Math.max(cursor.getCount(), 0));
        int classIndex = cursor.getColumnIndexOrThrow("activity_class_name");
        int packageIndex = cursor.getColumnIndexOrThrow("package_name");
        int labelIndex = cursor.getColumnIndex("a");
        int countIndex = cursor.getColumnIndex("b");
        int rankIndex = cursor.getColumnIndex("c");
        int enabledIndex = cursor.getColumnIndex("d");
        int visibleIndex = cursor.getColumnIndex("e");
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            rows.add(new PendingRecord(
                    cursor.getString(classIndex),
                    cursor.getString(packageIndex),
                    labelIndex < 0 || cursor.isNull(labelIndex) ? "" : cursor.getString(labelIndex),
                    countIndex < 0 ? 0 : cursor.getLong(countIndex),
                    rankIndex < 0 ? 0 : cursor.getInt(rankIndex),
                    enabledIndex < 0 || cursor.getInt(enabledIndex) != 0,
                    visibleIndex < 0 || cursor.getInt(visibleIndex) != 0));
        }
        return rows;
    }

    /**
     * The media matching the filter (a folder, a category, the favourites), in the default order,
     * as MediaItem2s. They come from the media store, as the grid's do (QueryFactory): the media
     * table stays empty, since the sync's writes of its rows stop at blanked column names
     * (MediaRecord.toContentValues).
     */
    public ListenableFuture loadMedia(MediaFilter filter) {
        return ((QueryFactory) store).loadMedia(filter);
    }

    /** The share apps, most shared first. */
    public ListenableFuture fetchFolders() {
        return query("SELECT * FROM at ORDER BY b DESC");
    }

    /** The share apps in their saved order (rank), ties by share count. */
    public ListenableFuture loadFolders() {
        return query("SELECT * FROM at ORDER BY c ASC, b DESC");
    }

    /**
     * Records a share to the chosen target (class name, package name): its row's share count goes
     * up by one, so it comes earlier in the list (most shared first).
     */
    public ListenableFuture loadChosenComponent(String activityClassName, String packageName) {
        return write(new DatabaseOperation() {
            @Override
            public void execute(SqlHelper database) throws InterruptedException {
                SqlHelper update = new SqlHelper((int[]) null);
                update.appendSql("UPDATE at SET b = b + 1 WHERE package_name = ? AND activity_class_name = ?");
                update.addStringArg(packageName);
                update.addStringArg(activityClassName);
                database.addAll(update.toQuery());
            }
        });
    }

    /** Labels the record's image with the classifier (224 x 224 input), then stores the result. */
    public ListenableFuture labelImage(NativeClassifierHandle classifier, MediaRecord record) {
        Bitmap decoded = BitmapFactory.decodeFile(record.filePath);
        if (decoded == null) {
            return Futures.immediateFailedFuture(new java.io.IOException("Cannot decode " + record.filePath));
        }
        Bitmap input = Bitmap.createScaledBitmap(decoded, 224, 224, true);
        return new ImageLabelerImpl(this, classifier, record).a(input);
    }

    /**
     * Computes the face's embedding on its media image (sourceId, at most 1600 px on the longer
     * side, cut to cropRect when set) and gives the face carrying it, as the face embedder does.
     */
    public ListenableFuture embedFace(NativeClassifierHandle embedder, VideoClip face) {
        if (embedder.closed) {
            throw new IllegalStateException("FaceEmbedder was already closed.");
        }
        android.net.Uri uri = android.content.ContentUris.withAppendedId(
                android.provider.MediaStore.Files.getContentUri("external"), (Long) face.sourceId.get());
        android.content.ContentResolver resolver = ContextInitializer.get().getContentResolver();
        Bitmap bitmap;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (java.io.InputStream in = resolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > 1600) {
                options.inSampleSize *= 2;
            }
            try (java.io.InputStream in = resolver.openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
        } catch (java.io.IOException e) {
            return Futures.immediateFailedFuture(e);
        }
        if (bitmap == null) {
            return Futures.immediateFailedFuture(new java.io.IOException("Cannot decode " + uri));
        }
        android.graphics.RectF crop = face.cropRect;
        if (crop != null && crop.width() > 0 && crop.height() > 0) {
            // Normalized boxes (all within 0..1) are scaled to the bitmap; others are pixels.
            float sx = crop.right <= 1f && crop.bottom <= 1f ? bitmap.getWidth() : 1f;
            float sy = crop.right <= 1f && crop.bottom <= 1f ? bitmap.getHeight() : 1f;
            int left = Math.max(0, (int) (crop.left * sx));
            int top = Math.max(0, (int) (crop.top * sy));
            int right = Math.min(bitmap.getWidth(), (int) (crop.right * sx));
            int bottom = Math.min(bitmap.getHeight(), (int) (crop.bottom * sy));
            if (right > left && bottom > top) {
                bitmap = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
            }
        }
        com.google.android.apps.photosgo.face.facenet.FaceNetEmbedder model =
                (com.google.android.apps.photosgo.face.facenet.FaceNetEmbedder) embedder.nativeHandle;
        byte[] embedding = model.nativeRecognizeFace(model.a, bitmap, face.previewBytes);
        VideoClipBuilder builder = new VideoClipBuilder(face);
        builder.setThumbnailBytes(embedding);
        builder.setWidth(bitmap.getWidth());
        builder.setHeight(bitmap.getHeight());
        builder.setLocked(true);
        return Futures.immediateFuture(builder.build());
    }

    /**
     * Marks the record as labeled and writes it through the store. The label columns of the
     * media table are not known, so the labels themselves are not kept.
     */
    public ListenableFuture applyLabels(LabelResult labels, MediaRecord record) {
        MediaRecord labeled = new SyncRecordBuilder(record).setLabelingState(2).build();
        return ((RegionDecoderPool) store).initDb(new MediaBatchOperation(labeled, 3));
    }

    /** Rescans the share targets and writes the differences into the table. */
    public ListenableFuture refresh() {
        return ((AppListLoader) ((ComponentProvider2) loaderProvider).get()).fetchItems();
    }

    /** Takes the sort mode of the given model and gives the share apps in that order. */
    public ListenableFuture applySort(SortFoldersModel model) {
        this.mode = model.mode;
        return model.mode == 0 ? fetchFolders() : loadFolders();
    }

    /** Deletes the share apps with these ids (an app's id is its activity class name). */
    public ListenableFuture deleteApps(List ids) {
        return deleteByClassName(ids);
    }

    /** Deletes the rows of the given activity class names. */
    public ListenableFuture deleteByClassName(List classNames) {
        return write(new DatabaseOperation() {
            @Override
            public void execute(SqlHelper database) throws InterruptedException {
                for (Object className : classNames) {
                    SqlHelper delete = new SqlHelper((int[]) null);
                    delete.appendSql("DELETE FROM at WHERE activity_class_name = ?");
                    delete.addStringArg((String) className);
                    database.addAll(delete.toQuery());
                }
            }
        });
    }

    /** Adds the records as new rows (a stored row with the same key is replaced). */
    public ListenableFuture insertAll(List records) {
        return write(new DatabaseOperation() {
            @Override
            public void execute(SqlHelper database) throws InterruptedException {
                for (Object record : records) {
                    database.insertOrReplace("at", ((PendingRecord) record).toContentValues());
                }
            }
        });
    }

    /** Rewrites the stored rows of the records, matched by activity class name. */
    public ListenableFuture updateAll(List records) {
        return write(new DatabaseOperation() {
            @Override
            public void execute(SqlHelper database) throws InterruptedException {
                for (Object record : records) {
                    PendingRecord row = (PendingRecord) record;
                    database.updateWithArgs("at", row.toContentValues(), "activity_class_name = ?", row.className);
                }
            }
        });
    }

    private ListenableFuture write(DatabaseOperation operation) {
        return ((RegionDecoderPool) store).initDb(operation);
    }

    private ListenableFuture query(String sql) {
        SqlHelper query = new SqlHelper((int[]) null);
        query.appendSql(sql);
        DataList<Object, Object> rows = cursor -> readRows((Cursor) cursor);
        return ((RegionDecoderPool) store).queryOne(query.toQuery(), rows);
    }
}
