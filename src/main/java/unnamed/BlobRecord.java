package unnamed;

// One row of a blob table: its id and its bytes.
public final class BlobRecord {
    public final long id;
    public final byte[] blob;

    public BlobRecord(long id, byte[] blob) {
        this.id = id;
        this.blob = blob;
    }
}
