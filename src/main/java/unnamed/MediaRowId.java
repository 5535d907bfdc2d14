package unnamed;

// A media table row found for a media file: its row id (i).
public final class MediaRowId {
    public final long i;

    public MediaRowId(long rowId) {
        this.i = rowId;
    }
}
