package unnamed;

// A media table row found for a media file: its row id (i).
public final class dsh {
    public final long i;

    public dsh(long rowId) {
        this.i = rowId;
    }
}
