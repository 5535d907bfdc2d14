package unnamed;

import android.content.ContentUris;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import j$.util.Optional;

import java.io.IOException;

// Finds a media file in the media store by its path (kind 3): the query's cursor holds the rows
// whose _data is the path. A row found gives the file's content uri; with none, the media scanner
// indexes the file first. The item is then loaded from the store under that uri.
public final class MediaPathLookup implements AsyncFunction {
    private final Object store;
    private final Object item;
    private final Object source;
    private final Object path;
    private final int kind;

    public MediaPathLookup(Object store, Object item, Object source, Object path, int kind, byte[] marker) {
        this.store = store;
        this.item = item;
        this.source = source;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public ListenableFuture a(Object input) {
        if (kind != 3) {
            throw new IllegalStateException("Unknown MediaPathLookup kind " + kind);
        }
        MediaFileStore fileStore = (MediaFileStore) store;
        MediaFilePath filePath = (MediaFilePath) ((Optional) path).get();
        Uri files = MediaStore.Files.getContentUri(filePath.volumeName);
        try (Cursor cursor = (Cursor) input) {
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                return fileStore.loadUri((SortOptions) item, ContentUris.withAppendedId(files, id));
            }
        }
        PendingFuture scanned = PendingFuture.create();
        MediaScannerConnection.scanFile(fileStore.context, new String[] {filePath.fullPath}, null, (scannedPath, uri) -> {
            if (uri == null) {
                scanned.setException(new IOException("MediaStore did not index " + scannedPath));
                return;
            }
            scanned.setFuture(fileStore.loadUri((SortOptions) item, uri));
        });
        return scanned;
    }
}
