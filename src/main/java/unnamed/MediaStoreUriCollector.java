package unnamed;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.Map;

// Reads a media store query's rows (kind 3: the files' _id first) into the shared map of media
// store id -> content uri, for the items still in the media store; the step's value is the map.
public final class MediaStoreUriCollector implements AsyncFunction2 {
    private final Object uris;
    private final int kind;

    public MediaStoreUriCollector(Object uris, int kind) {
        this.uris = uris;
        this.kind = kind;
    }

    @Override
    public AsyncResult apply(InternalResourceProvider closer, Object input) {
        if (kind != 3) {
            throw new IllegalStateException("Unknown MediaStoreUriCollector kind " + kind);
        }
        Map map = (Map) uris;
        Uri files = MediaStore.Files.getContentUri("external");
        try (Cursor cursor = (Cursor) input) {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                map.put(id, ContentUris.withAppendedId(files, id));
            }
        }
        return AsyncResult.from(Futures.immediateFuture(map), DirectExecutor.INSTANCE);
    }
}
