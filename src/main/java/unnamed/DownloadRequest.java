package unnamed;

// What a download fetches: the source that serves the file, the media item, and the suffix
// (extension or file descriptor name) the local copy gets.
public final class DownloadRequest {
    public final Object source;
    public final Object item;
    public final Object suffix;

    public DownloadRequest(Object source, Object item, Object suffix) {
        this.source = source;
        this.item = item;
        this.suffix = suffix;
    }

    @Override
    public String toString() {
        return "DownloadRequest{" + item + ", " + suffix + "}";
    }
}
