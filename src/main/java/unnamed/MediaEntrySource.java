/*
 * Loads the images and videos now in the external media store on the given executor and returns
 * them as a future list of MediaEntry values. getData and refresh take the same path, so every
 * call runs a fresh query and nothing is kept between calls.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

// The DelayedRefreshScheduler's source: the images and videos now in the media store, as
// MediaEntry rows (id, media type). The scheduler compares each refresh with the last one and
// removes the entries that went away.
public final class MediaEntrySource implements EditorDataSource {
    private static final Uri FILES = MediaStore.Files.getContentUri("external");
    /**
     * The query reads only the row id and the media type, in that order, which is why the loop
     * reads column 0 and then column 1.
     */
    private static final String[] PROJECTION = {MediaStore.MediaColumns._ID, MediaStore.Files.FileColumns.MEDIA_TYPE};

    private final ContentResolver resolver;
    private final ListeningScheduledExecutorService executor;

    public MediaEntrySource(ContentResolver resolver, ListeningScheduledExecutorService executor) {
        this.resolver = resolver;
        this.executor = executor;
    }

    @Override
    public ListenableFuture getData() {
        return refresh();
    }

    @Override
    public ListenableFuture refresh() {
        return executor.submit((java.util.concurrent.Callable<List<MediaEntry>>) () -> {
            List<MediaEntry> entries = new ArrayList<>();
            // 1 and 3 are the MediaStore image and video type codes, so other files, such as
            // audio, never reach the loop.
            try (Cursor cursor = resolver.query(FILES, PROJECTION,
                    MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (1, 3)", null, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    MediaType type = cursor.getInt(1) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                            ? MediaType.VIDEO : MediaType.IMAGE;
                    entries.add(new MediaEntry(id, Optional.empty(), EntryKind.forNumber(type.number), "", type));
                }
            }
            return entries;
        });
    }
}
