package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;

/**
 * The folder header's numbers: how many photos and videos the folder (named by the filter's
 * payload) holds and their total size; storage type 2 marks a folder on removable storage.
 */
public final class FolderInfoDataSource implements AsyncCallable, SubscribableSource {
    private final Context context;
    private final MediaFilter filter;

    public FolderInfoDataSource(Context context, MediaFilter filter) {
        this.context = context.getApplicationContext();
        this.filter = filter;
    }

    @Override
    public ListenableFuture call() {
        return Futures.submit(this::readQuota, AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public ListenableFuture load() {
        return call();
    }

    // The header counts the folder's grid items: it reloads with them.
    @Override
    public java.util.List<String> dataKeys() {
        return java.util.Collections.singletonList("GRID_ITEM_DATA_SERVICE_KEY");
    }

    private StorageQuota readQuota() {
        String selection = MediaStore.MediaColumns.BUCKET_DISPLAY_NAME + " = ? AND " + MediaStore.Files.FileColumns.MEDIA_TYPE
                + " IN (" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + ", " + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ")";
        String[] columns = {MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.VOLUME_NAME};
        long count = 0;
        long bytes = 0;
        boolean removable = false;
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL),
                columns, selection, new String[] {String.valueOf(filter.payload)}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                count++;
                bytes += cursor.getLong(0);
                removable |= !MediaStore.VOLUME_EXTERNAL_PRIMARY.equals(cursor.getString(1));
            }
        }
        return new StorageQuota(removable ? 2 : 1, bytes, count);
    }
}
