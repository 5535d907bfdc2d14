package unnamed;

import android.content.ContentUris;
import android.net.Uri;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

// Small mapping functions, one per kind: media ids from the app's records (5 any record, 6 the
// same but letting nulls through, 7 ids given as Longs), 9 the empty result of a group of jobs,
// 12 the entries of a combined result that are present.
public final class IndexedFunction implements Function {
    private final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 5:
                if (input == null) {
                    throw new NullPointerException("null media record");
                }
                return mediaStoreId(input);
            case 6:
                return input == null ? null : mediaStoreId(input);
            case 7:
                return (Long) input;
            case 9:
                // Only completion matters; the jobs' results are dropped.
                return null;
            case 12: {
                List present = new ArrayList();
                for (Object entry : (List) input) {
                    if (entry != null) {
                        present.add(entry);
                    }
                }
                return present;
            }
            default:
                throw new IllegalStateException("No function of kind " + kind);
        }
    }

    // The media store id of a record, or null when it has none.
    private static Long mediaStoreId(Object record) {
        if (record instanceof Number) {
            return ((Number) record).longValue();
        }
        if (record instanceof TrashItem) {
            long id = ((TrashItem) record).mediaStoreId;
            return id > 0 ? id : null;
        }
        if (record instanceof MediaItem2) {
            long id = ((MediaItem2) record).mediaStoreId;
            return id > 0 ? id : null;
        }
        if (record instanceof SortOptions) {
            return idOf(((SortOptions) record).cacheKey);
        }
        if (record instanceof Uri) {
            return idOf(record.toString());
        }
        throw new IllegalArgumentException("Not a media record: " + record.getClass().getName());
    }

    private static Long idOf(String uri) {
        if (uri == null || uri.isEmpty()) {
            return null;
        }
        try {
            long id = ContentUris.parseId(Uri.parse(uri));
            return id >= 0 ? id : null;
        } catch (NumberFormatException | UnsupportedOperationException e) {
            return null;
        }
    }
}
