package unnamed;

import android.content.ContentProviderOperation;
import android.net.Uri;
import android.provider.MediaStore;

// The app's small key and mapping functions, one per kind: sort keys for media items and share
// targets, the identity record converter, and the trash/restore batch operations.
public final class FunctionFactory implements DataList<Object, Object> {
    private final int kind;

    public FunctionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 2:
                // Burst members sort by their burst file name, which counts up within a burst.
                return ((MediaItem2) input).burstFilename;
            case 4:
                // Collage photos in capture order.
                return ((SortOptions) input).captureTimestamp;
            // The one-up's sort keys (MediaUtils.comparatorFor): its pages and loaded media are
            // MediaItem2s.
            case 8:
                return ((MediaItem2) input).dateTaken;
            case 9:
                return ((MediaItem2) input).sizeBytes;
            case 10:
                return ((MediaItem2) input).expirationTimestamp;
            case 15:
                // Records go through unchanged when no decoration applies.
                return input;
            case 16:
                // Photo grid: the differ for a sort method (the same content check for every sort).
                return new MyersDiffer(new ChunkPool(0), 0);
            case 17:
                // Share targets: the lower rank comes first.
                return ((PendingRecord) input).rank;
            case 18:
                // Share targets: how often the app was used.
                return ((PendingRecord) input).count;
            case 19:
                return trashedUpdate((Uri) input, true);
            case 20:
                return trashedUpdate((Uri) input, false);
            default:
                throw new IllegalStateException("No function of kind " + kind);
        }
    }

    // The media store row of uri moved to (or out of) the trash.
    private static ContentProviderOperation trashedUpdate(Uri uri, boolean trashed) {
        return ContentProviderOperation.newUpdate(uri)
                .withValue(MediaStore.MediaColumns.IS_TRASHED, trashed ? 1 : 0)
                .build();
    }
}
