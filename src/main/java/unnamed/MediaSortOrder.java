package unnamed;

// How a photo grid orders its items.
public enum MediaSortOrder {
    DESCENDING_DATE_TAKEN,
    ASCENDING_DATE_TAKEN,
    DESCENDING_FILE_SIZE_BYTES;
}
