package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.io.FileNotFoundException;

// Once the media row of the uri is found, applies the values to it (clearing its pending flag);
// the result is the uri. A missing row fails.
public final class UriValuesFunction implements AsyncFunction2 {
    private final AppComponents components;
    private final Uri uri;
    private final ContentValues values;

    public UriValuesFunction(AppComponents components, Uri uri, ContentValues values) {
        this.components = components;
        this.uri = uri;
        this.values = values;
    }

    @Override
    public final AsyncResult apply(InternalResourceProvider closer, Object input) {
        Cursor cursor = (Cursor) input;
        if (cursor == null || !cursor.moveToFirst()) {
            return new AsyncResult(Futures.immediateFailedFuture(new FileNotFoundException("No media row for " + uri)));
        }
        ListenableFuture updated = ((AsyncContentResolver) components.quinary).updateAsync(uri, values);
        return new AsyncResult(Checks.transform(updated, count -> uri, DirectExecutor.INSTANCE));
    }
}
