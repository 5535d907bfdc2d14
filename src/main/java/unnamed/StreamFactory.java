/*
 * Opens input and output streams for file and content URIs and keeps one shared count of the bytes
 * written through every output stream it returns. File URIs go straight to java.io, and writes
 * create any missing parent folders. Other schemes go through the ContentResolver, and a null
 * stream from it becomes a FileNotFoundException. start() zeroes the count and records a start
 * time, so bytesWritten() and startedAt() describe the current session. It also restores trashed
 * MediaStore rows and deletes files or content rows.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicLong;

// Opens streams on file and content URIs and counts the bytes written since start().
public final class StreamFactory {
    private final ContentResolver resolver;
    /**
     * Atomic so that writes through several open streams add up without lost updates; startedAt is
     * volatile so other threads see the latest start().
     */
    private final AtomicLong bytesWritten = new AtomicLong();
    private volatile long startedAt;

    public StreamFactory(Context context) {
        this.resolver = context.getContentResolver();
    }

    public StreamFactory(ContentResolver resolver) {
        this.resolver = resolver;
    }

    // A new session of writes: the byte count starts from zero.
    public void start() {
        this.bytesWritten.set(0);
        this.startedAt = System.currentTimeMillis();
    }

    public long bytesWritten() {
        return this.bytesWritten.get();
    }

    public long startedAt() {
        return this.startedAt;
    }

    public OutputStream openOutputStream(Uri uri, OpenMode mode) throws FileNotFoundException {
        OutputStream out;
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            // APPEND opens the file for appending; any other mode truncates it.
            out = new FileOutputStream(file, mode == OpenMode.APPEND);
        } else {
            // For content URIs the mode's resolver string is passed unchanged.
            out = this.resolver.openOutputStream(uri, mode.mode);
            if (out == null) {
                throw new FileNotFoundException("cannot open " + uri);
            }
        }
        // Each byte is counted after the underlying write returns, so a write that throws adds
        // nothing. write(byte[]) of FilterOutputStream goes through write(byte[], int, int), so a
        // whole array is counted once.
        return new FilterOutputStream(out) {
            @Override
            public void write(int b) throws IOException {
                out.write(b);
                bytesWritten.incrementAndGet();
            }

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                out.write(b, off, len);
                bytesWritten.addAndGet(len);
            }
        };
    }

    // Removes what the uri holds (a file, or a content row); true when something was removed.
    // Takes the given media-store rows out of the system trash (API 30+; older systems keep no
    // trash flag, so the rows are already visible). The future holds the number of rows restored.
    public ListenableFuture restoreMedia(MediaIdList ids) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R) {
            return Futures.immediate(0);
        }
        try {
            int restored = 0;
            android.content.ContentValues values = new android.content.ContentValues();
            values.put(android.provider.MediaStore.MediaColumns.IS_TRASHED, 0);
            // Each id becomes a row URI in the external volume's Files collection. The row counts
            // from update are summed, so ids with no row add 0; for example, three ids of which
            // two exist give 2.
            for (int i = 0; i < ids.ids.size(); i++) {
                Uri uri = android.content.ContentUris.withAppendedId(
                        android.provider.MediaStore.Files.getContentUri(android.provider.MediaStore.VOLUME_EXTERNAL), ids.ids.getLong(i));
                restored += this.resolver.update(uri, values, null, null);
            }
            return Futures.immediate(restored);
        } catch (RuntimeException e) {
            return Futures.immediateFailedFuture(e);
        }
    }

    public boolean delete(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new java.io.File(uri.getPath()).delete();
        }
        // A content URI counts as removed when the resolver deletes at least one row.
        return this.resolver.delete(uri, null, null) > 0;
    }

    public InputStream openInputStream(Uri uri) throws FileNotFoundException {
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = this.resolver.openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException("cannot open " + uri);
        }
        return in;
    }
}
