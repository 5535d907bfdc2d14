package unnamed;

// The video parsed, but its metadata is not usable for editing.
public final class UnsupportedVideoException extends MetadataLoadException {
    public UnsupportedVideoException() {
        super("Unsupported video");
    }
}
