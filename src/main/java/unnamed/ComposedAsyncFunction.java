package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import j$.util.Optional;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One async step of the file, trash and face jobs, picked by kind. Each kind reads its own types
 * from first, second and third (see the case comments).
 */
public final class ComposedAsyncFunction implements AsyncFunction {
    // Longest side, in pixels, of the bitmap that face detection looks at.
    private static final int DETECTION_SIZE = 800;

    private final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposedAsyncFunction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // The marker array is never read; it only tells this overload apart.
    public ComposedAsyncFunction(Object first, Object second, Object third, int kind, char[] marker) {
        this(first, second, third, kind);
    }

    @Override
    public final ListenableFuture a(Object in) throws Exception {
        switch (kind) {
            case 2:
                // first TrashRepository, second the trashed items; third, their reserved byte
                // count, is released by the step after this one.
                return Futures.immediateFuture(moveToTrash((TrashRepository) first, (List<TrashItem>) second));
            case 3:
                // first TrashRepository, second one batch of up to 999 items, third the shared map
                // that gets each item's media store id -> content uri, for the items still in the
                // media store.
                return Futures.submit(() -> {
                    collectUris(((TrashRepository) first).contentResolver, (List<MediaItem2>) second, (Map) third);
                    return null;
                }, ((TrashRepository) first).executor);
            case 10: {
                // first FaceThumbnailingJob, second the person, third the clip its thumbnail came
                // from. The thumbnail is in place: the person is saved as no longer failed.
                FaceThumbnailingJob job = (FaceThumbnailingJob) first;
                PersonRecord person = new PersonRecordBuilder((PersonRecord) second).setFailed(false).build();
                return job.jobGraph.savePtRow(person);
            }
            case 11: {
                // first MediaFileStore, second the item, third the abort signal; in is the
                // download's saved media (none when the store did not index the copy).
                List saved = (List) in;
                if (saved.isEmpty()) {
                    return Futures.immediateFailedFuture(new IOException("Failed to save media."));
                }
                Uri uri = Uri.parse(((MediaItem2) saved.get(0)).uri);
                if (((AtomicBoolean) third).get()) {
                    ((MediaFileStore) first).context.getContentResolver().delete(uri, null, null);
                    return Futures.immediateFailedFuture(new CancellationException("Download aborted: " + uri));
                }
                return ((MediaFileStore) first).mediaSource.loadByUri(uri);
            }
            case 12:
            case 14:
            case 16:
                // first MediaFileStore, second the moved item, third its media store uri after the
                // move: the item as the store now has it.
                return ((MediaFileStore) first).loadUri((SortOptions) second, (Uri) third);
            case 13: {
                // first MediaFileStore, second the item's record before the move, third its uri.
                // in is the lookup by uri, or a future of it.
                if (in instanceof ListenableFuture) {
                    return Checks.transformAsync((ListenableFuture) in, this, DirectExecutor.INSTANCE);
                }
                Optional loaded = (Optional) in;
                // The store does not know the uri (yet): the record found before stands.
                return Futures.immediateFuture(loaded.isPresent() ? loaded : Optional.ofNullable(second));
            }
            case 15: {
                // first MediaFileStore, second the file at its new place, third its old place; in
                // is the error of the media store update. The file goes back and the chain fails.
                Exception error = (Exception) in;
                Logger.logError(error, "MoveOperation: failed to update MediaStore after moving File.");
                MediaFileStore.moveFile((File) second, (File) third);
                throw error;
            }
            case 17:
                // first MediaFileStore, second the item, third its source path; in is the copy.
                return scanAndLoad((MediaFileStore) first, (File) in);
            case 20: {
                // first AppComponents, third the detector; in is one media record of the batch.
                MediaRecord record = (MediaRecord) in;
                FaceDetector detector = (FaceDetector) third;
                ListenableFuture faces = Futures.submit(() -> detectFaces(detector, record), DirectExecutor.INSTANCE);
                Logger.logFailure(faces, "HorizontalBatchJobGraphModule: face detection failed for %s", record.filePath);
                return faces;
            }
            default:
                throw new IllegalStateException("Unknown ComposedAsyncFunction kind " + kind);
        }
    }

    // Lets the media store index the file, then reads the item by the uri it got.
    private static ListenableFuture scanAndLoad(MediaFileStore store, File file) {
        PendingFuture result = PendingFuture.create();
        MediaScannerConnection.scanFile(store.context, new String[] {file.getAbsolutePath()}, null, (path, uri) -> {
            if (uri == null) {
                result.setException(new IOException("MediaStore did not index " + path));
                return;
            }
            try {
                result.setFuture(store.mediaSource.loadByUri(uri));
            } catch (RuntimeException e) {
                result.setException(e);
            }
        });
        return result;
    }

    // Moves each item's file into the trash folder and drops its media store row. Returns the items
    // moved; a failed move stops there and fails the step.
    private static List<TrashItem> moveToTrash(TrashRepository repository, List<TrashItem> items) throws IOException {
        List<TrashItem> moved = new ArrayList<>(items.size());
        for (TrashItem item : items) {
            File source = new File(item.filePath);
            File target = repository.fileStore.createTrashFile(item.mediaStoreId, false);
            MediaFileStore.moveFile(source, target);
            Optional uri = item.getMediaUri();
            if (uri.isPresent()) {
                repository.contentResolver.delete((Uri) uri.get(), null, null);
            }
            moved.add(item);
        }
        // The last move, which the trash snackbar's Undo takes back (TrashUndoHandler).
        synchronized (repository.fileStore) {
            repository.fileStore.pendingResult = Optional.of(moved);
        }
        return moved;
    }

    private static void collectUris(ContentResolver resolver, List<MediaItem2> batch, Map uris) {
        if (batch.isEmpty()) {
            return;
        }
        StringBuilder where = new StringBuilder("_id IN (");
        String[] args = new String[batch.size()];
        for (int i = 0; i < batch.size(); i++) {
            where.append(i == 0 ? "?" : ",?");
            args[i] = String.valueOf(batch.get(i).mediaStoreId);
        }
        where.append(')');
        Uri files = MediaStore.Files.getContentUri("external");
        try (Cursor cursor = resolver.query(files, new String[] {"_id"}, where.toString(), args, null)) {
            if (cursor == null) {
                return;
            }
            // The batches run one after another, so the map is never written from two threads.
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                uris.put(id, android.content.ContentUris.withAppendedId(files, id));
            }
        }
    }

    private static List detectFaces(FaceDetector detector, MediaRecord record) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(record.filePath, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Cannot decode " + record.filePath);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= DETECTION_SIZE) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(record.filePath, options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + record.filePath);
        }
        try {
            return detector.detect(bitmap);
        } finally {
            bitmap.recycle();
        }
    }
}
