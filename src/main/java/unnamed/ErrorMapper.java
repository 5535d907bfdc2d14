package unnamed;

import android.database.Cursor;
import j$.util.Optional;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The small result mappers of queries and futures, chosen by kind: 0 trash counts per bucket,
 * 2 column values, 4 preset view type, 5 and 6 thumbnail loaded or not, 10 to 12 filter rows,
 * 15 the top album, 17 a batch's produced values, 18 a finished copy as a result code.
 */
public final class ErrorMapper implements DataList {
    private final int kind;

    public ErrorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object object) {
        switch (kind) {
            case 0: {
                // The trash's counts and sizes per media type (column c: 1 photos, 3 videos), as the
                // client snapshot's trash stats.
                Cursor cursor = (Cursor) object;
                int photoCount = 0;
                int videoCount = 0;
                long photoBytes = 0;
                long videoBytes = 0;
                while (cursor.moveToNext()) {
                    int count = cursor.getInt(cursor.getColumnIndexOrThrow("trash_media_count"));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow("trash_total_media_size"));
                    if (cursor.getInt(0) == 1) {
                        photoCount = count;
                        photoBytes = size;
                    } else if (cursor.getInt(0) == 3) {
                        videoCount = count;
                        videoBytes = size;
                    }
                }
                return new TrashStats(photoCount, photoBytes, videoCount, videoBytes);
            }
            case 2: {
                Cursor cursor = (Cursor) object;
                List values = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    values.add(cursor.getString(0));
                }
                return values;
            }
            case 4:
                return Integer.valueOf(((PresetItem) object).viewType());
            case 5:
                // A loaded thumbnail counts as success.
                return Boolean.valueOf(object != null);
            case 6:
                // A thumbnail that failed with an error code is reported as not loaded.
                return Boolean.FALSE;
            case 10: {
                // Filter rows keyed by their source media id.
                Cursor cursor = (Cursor) object;
                Map clips = new HashMap();
                while (cursor.moveToNext()) {
                    VideoClip clip = VideoClip.fromCursor(cursor);
                    clips.put(clip.sourceId.get(), clip);
                }
                return FlagMap.copyOf(clips);
            }
            case 11: {
                // Merges the per-chunk maps into one.
                Map merged = new HashMap();
                for (Object chunk : (List) object) {
                    merged.putAll((Map) chunk);
                }
                return FlagMap.copyOf(merged);
            }
            case 12: {
                Cursor cursor = (Cursor) object;
                List clips = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    clips.add(VideoClip.fromCursor(cursor));
                }
                return clips;
            }
            case 15: {
                // The first row is the album with the most items.
                Cursor cursor = (Cursor) object;
                if (cursor.moveToFirst()) {
                    return Optional.ofNullable(cursor.getString(0));
                }
                return Optional.empty();
            }
            case 17: {
                // The values that the done items produced, in batch order.
                List values = new ArrayList();
                Iterator it = ((List) object).iterator();
                while (it.hasNext()) {
                    ResultCode code = (ResultCode) it.next();
                    if (code.code == ResultCode.DONE && code.value.isPresent()) {
                        values.add(code.value.get());
                    }
                }
                return values;
            }
            case 18:
                return ResultCode.done(object);
            default:
                throw new IllegalStateException("Unknown ErrorMapper kind " + kind);
        }
    }
}
