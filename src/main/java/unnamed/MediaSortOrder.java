package unnamed;

import java.util.Comparator;

// How a photo grid orders its items.
public enum MediaSortOrder {
    DESCENDING_DATE_TAKEN,
    ASCENDING_DATE_TAKEN,
    DESCENDING_FILE_SIZE_BYTES;

    // Compares (timestamp, size) pairs the way this order puts them.
    public Comparator<long[]> comparator() {
        switch (this) {
            case ASCENDING_DATE_TAKEN:
                return Comparator.comparingLong(a -> a[0]);
            case DESCENDING_FILE_SIZE_BYTES:
                return (a, b) -> Long.compare(b[1], a[1]);
            default:
                return (a, b) -> Long.compare(b[0], a[0]);
        }
    }

    // The SQL ORDER BY of this order over the given timestamp and size columns.
    public String orderBy(String timeColumn, String sizeColumn) {
        switch (this) {
            case ASCENDING_DATE_TAKEN:
                return timeColumn + " ASC";
            case DESCENDING_FILE_SIZE_BYTES:
                return sizeColumn + " DESC";
            default:
                return timeColumn + " DESC";
        }
    }
}
