package unnamed;

import android.graphics.BitmapFactory;

import j$.util.Optional;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// A blocking step over two values, run on a background executor. Kind 14 turns the mt rows of a
// delete batch into items; kind 15 checks that a camera photo's file still has the frame size
// its record holds.
public final class MediaPairTask implements Callable {
    private final Object first;
    private final Object second;
    private final int kind;

    public MediaPairTask(Object first, Object second, int kind, Object marker) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 14:
                return toItems((List) this.first);
            case 15:
                return frameMatches((MediaRecord) this.second);
            default:
                throw new IllegalStateException("MediaPairTask: unknown kind " + this.kind);
        }
    }

    // Rows of "SELECT a, b, am, n, c FROM mt": id, media store id, status, file path and media
    // type, in the order the query returned them.
    private static List toItems(List rows) {
        List items = new ArrayList(rows.size());
        for (Object row : rows) {
            if (row instanceof MediaItem3) {
                items.add(row);
                continue;
            }
            MediaEntry entry = (MediaEntry) row;
            Optional mediaStoreId = entry.optionalId == null ? Optional.empty() : entry.optionalId;
            MediaStatus status = MediaStatus.fromCode(entry.kind == null ? 0 : entry.kind.number);
            items.add(new MediaItem3(entry.id, mediaStoreId, status, entry.text == null ? "" : entry.text, entry.mediaType));
        }
        return items;
    }

    // Reads only the file's bounds; true when they equal the record's size in either orientation.
    private static Boolean frameMatches(MediaRecord record) {
        File file = new File(record.filePath);
        if (!file.isFile()) {
            return false;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return false;
        }
        return (bounds.outWidth == record.width && bounds.outHeight == record.height)
                || (bounds.outWidth == record.height && bounds.outHeight == record.width);
    }
}
