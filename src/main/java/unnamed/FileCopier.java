package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import j$.util.Optional;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// Copies media files and finds them in the MediaStore, off the caller's thread.
public final class FileCopier {
    private static final Uri FILES = MediaStore.Files.getContentUri("external");

    public final AsyncContentResolver resolver;
    public final ListeningScheduledExecutorService executor;

    public FileCopier(AsyncContentResolver resolver, ListeningScheduledExecutorService executor) {
        this.resolver = resolver;
        this.executor = executor;
    }

    private ContentResolver contentResolver() {
        return resolver.resolveContentResolver();
    }

    // A new MediaStore entry named displayName of the given MIME type; its uri as a string.
    public ListenableFuture lookup(String displayName, String mimeType) {
        return executor.submit(() -> {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            Uri collection = mimeType != null && mimeType.startsWith("video/")
                    ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Uri created = contentResolver().insert(collection, values);
            if (created == null) {
                throw new IOException("MediaStore refused a new entry for " + displayName);
            }
            return created.toString();
        });
    }

    // The display name of the MediaStore row with this id, empty when there is none.
    public ListenableFuture lookupById(long mediaStoreId) {
        return executor.submit(() -> queryColumn(
                FILES, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns._ID + " = ?", new String[] {Long.toString(mediaStoreId)}));
    }

    // The file path behind a content uri, empty when the provider has none.
    public ListenableFuture copyFrom(Uri contentUri) {
        return executor.submit(() -> queryColumn(contentUri, MediaStore.MediaColumns.DATA, null, null));
    }

    // The move of a file to dstPath (which must not exist yet) on the same volume: a rename, as the
    // move's same-volume step asks (a failure falls back to a download); the future holds the new file.
    public ListenableFuture copy(String dstPath, File source) {
        return executor.submit(() -> {
            File dst = new File(dstPath);
            if (dst.exists()) {
                throw new FileCopyException("destination exists: " + dstPath);
            }
            File dir = dst.getParentFile();
            if ((dir != null && !dir.isDirectory() && !dir.mkdirs()) || !source.renameTo(dst)) {
                throw new FileCopyException("move failed: " + source + " -> " + dstPath);
            }
            return dst;
        });
    }

    static void copyFile(File source, File dst) throws IOException {
        File dir = dst.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    private Optional queryColumn(Uri uri, String column, String selection, String[] args) {
        try (Cursor c = contentResolver().query(uri, new String[] {column}, selection, args, null)) {
            if (c != null && c.moveToFirst() && !c.isNull(0)) {
                return Optional.of(c.getString(0));
            }
        }
        return Optional.empty();
    }
}
