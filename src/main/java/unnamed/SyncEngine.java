package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.MediaStore;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Brings the media table in line with MediaStore: images and videos that MediaStore has and the
 * table lacks are inserted as active rows, active rows whose MediaStore item is gone are deleted.
 * The future holds the number of rows changed. The categories notification looks at the
 * categories before the sync and again after it (CategoryNotifier.initialize and finalizeSync).
 */
public final class SyncEngine {
    private final ContentResolver resolver;
    private final Executor2 executor;
    private final Supplier<SQLiteDatabase> database;
    // the data services' change notifier: the screens of the media load again after a sync
    private final ContextHolder changes;
    private final Supplier<CategoryNotifier> categories;

    public SyncEngine(Context context, Executor2 executor, Supplier<SQLiteDatabase> database, ContextHolder changes,
            Supplier<CategoryNotifier> categories) {
        this.resolver = context.getContentResolver();
        this.executor = executor;
        this.database = database;
        this.changes = changes;
        this.categories = categories;
    }

    public ListenableFuture sync() {
        CategoryNotifier notifier = categories.get();
        ListenableFuture counted = Futures.catching(notifier.initialize(), Exception.class, e -> null, DirectExecutor.INSTANCE);
        ListenableFuture sync = Futures.transformAsync(counted, started -> executor.submit(this::syncNow), DirectExecutor.INSTANCE);
        sync.addListener(notifier::finalizeSync, DirectExecutor.INSTANCE);
        // also after a failed sync: the media store has changed all the same
        changes.registerService(sync, "MEDIA_DATA_SERVICE_KEY");
        return sync;
    }

    private Integer syncNow() {
        Map<Long, MediaRecord> inMediaStore = new HashMap<>();
        try (Cursor c = resolver.query(MediaStore.Files.getContentUri("external"), MediaStoreQuery.FILE_PROJECTION,
                "media_type = ? OR media_type = ?", new String[] {"1", "3"}, null)) {
            while (c != null && c.moveToNext()) {
                long id = c.getLong(0);
                inMediaStore.put(id, readRecord(c));
            }
        }
        SQLiteDatabase db = database.get();
        Set<Long> inTable = new HashSet<>();
        try (Cursor c = db.rawQuery("SELECT b FROM mt WHERE b IS NOT NULL", null)) {
            while (c.moveToNext()) {
                inTable.add(c.getLong(0));
            }
        }
        int changed = 0;
        db.beginTransaction();
        try {
            for (Map.Entry<Long, MediaRecord> e : inMediaStore.entrySet()) {
                if (!inTable.contains(e.getKey())) {
                    // The record knows its own columns.
                    db.insertOrThrow("mt", null, e.getValue().toContentValues());
                    changed++;
                }
            }
            for (Long id : inTable) {
                if (!inMediaStore.containsKey(id)) {
                    changed += db.delete("mt", "b = ? AND am = ?",
                            new String[] {Long.toString(id), Integer.toString(MediaStatus.ACTIVE.code)});
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return changed;
    }

    // Columns in the order of MediaStoreQuery.FILE_PROJECTION.
    private static MediaRecord readRecord(Cursor c) {
        return new SyncRecordBuilder((byte[]) null)
                .setMediaStoreId(c.getLong(0))
                .setDateModified(c.getLong(1) * 1000L)
                .setDateTaken(c.isNull(3) ? c.getLong(2) * 1000L : c.getLong(3))
                .setMimeType(c.isNull(4) ? "" : c.getString(4))
                .setHeight(c.getInt(5))
                .setWidth(c.getInt(6))
                .setOrientation(c.getInt(7))
                .setSize(c.getLong(8))
                .setMediaType(c.getInt(9))
                .setDuration(c.getInt(10))
                .setBucketId(c.isNull(11) ? "" : c.getString(11))
                .setBucketName(c.isNull(12) ? "" : c.getString(12))
                .setPath(c.isNull(13) ? "" : c.getString(13))
                .setState(MediaStatus.ACTIVE.code)
                .build();
    }
}
