package unnamed;

// One file about to be written to a folder: its size counts against the folder's free space.
public final class StorageRequest {
    public final String name;
    public final long sizeBytes;

    public StorageRequest(String name, long sizeBytes) {
        this.name = name;
        this.sizeBytes = sizeBytes;
    }
}
