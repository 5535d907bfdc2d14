package unnamed;

import android.os.StatFs;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * The storage check before the photo editor opens: true when the volume of the media's file has room
 * for an edited copy of it (at least its size, and never less than the minimum below).
 */
public final class EditorInputCallable implements Callable<Boolean> {
    // Room kept free beyond the copy itself: 16 MiB.
    private static final long MIN_FREE_BYTES = 16L * 1024 * 1024;

    private final String path;
    private final MediaItem2 media;

    public EditorInputCallable(String path, MediaItem2 media, int kind, Object unused) {
        this.path = path;
        this.media = media;
    }

    @Override
    public Boolean call() {
        File dir = path == null || path.isEmpty() ? null : new File(path).getParentFile();
        while (dir != null && !dir.exists()) {
            dir = dir.getParentFile();
        }
        if (dir == null) {
            // An item with no local file (a content Uri only) is saved next to other media.
            dir = android.os.Environment.getExternalStorageDirectory();
        }
        long available = new StatFs(dir.getPath()).getAvailableBytes();
        long needed = Math.max(media.sizeBytes, 0L) + MIN_FREE_BYTES;
        return available >= needed;
    }
}
