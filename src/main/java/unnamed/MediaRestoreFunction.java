/*
 * Restores a MediaStore entry, given a cursor whose first row holds a file path in column 0 and a
 * file name in column 1. The target path is that name placed in the path's directory. If a file
 * already exists at the target path, the values are inserted as a new row. Otherwise a batch
 * deletes any external files row whose data path equals the target, including pending and trashed
 * rows, and then updates the given URI with the values. An empty cursor yields a failed result
 * instead of a throw.
 */
package unnamed;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public final class MediaRestoreFunction implements AsyncFunction2 {
    public final AppComponents components;
    public final Uri uri;
    public final ContentValues values;

    public MediaRestoreFunction(AppComponents appComponents, Uri uri, ContentValues contentValues) {
        this.components = appComponents;
        this.uri = uri;
        this.values = contentValues;
    }

    @Override // unnamed.AsyncFunction2
    public final AsyncResult apply(InternalResourceProvider closer, Object input) {
        Cursor cursor = (Cursor) input;
        if (!cursor.moveToFirst()) {
            return new AsyncResult(Futures.F(new IllegalArgumentException("MediaStore URI does not exist.")));
        }
        final AppComponents appComponents = this.components;
        final Uri uri = this.uri;
        final ContentValues contentValues = this.values;
        final String path = cursor.getString(0);
        final String fileName = cursor.getString(1);
        String parent = new File(path).getParent();
        final String targetPath = parent + "/" + fileName;
        if (new File(targetPath).exists()) {
            return new AsyncResult(appComponents.insert(uri, contentValues));
        }
        // The delete runs first, so no other row still claims the target path when the update
        // writes the new values; the batch results are mapped by CursorResultMapper(0) on the
        // calling thread.
        return new AsyncResult(Checks.transform(((AsyncContentResolver) appComponents.quinary).applyBatchAsync(Checks.newArrayList(new ContentProviderOperation[]{ContentProviderOperation.newDelete(MediaStore.Files.getContentUri("external")).withSelection("_data = ?", new String[]{targetPath}).withExtra("android:query-arg-match-pending", 1).withExtra("android:query-arg-match-trashed", 1).build(), ContentProviderOperation.newUpdate(uri).withValues(contentValues).build()})), new CursorResultMapper(0), DirectExecutor.INSTANCE));
    }
}
