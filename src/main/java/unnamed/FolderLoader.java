package unnamed;

// Loads folders through its fetcher (JobRunner2 kind 12).
public final class FolderLoader {
    // Fetches the folders that match a filter.
    public interface Fetcher {
        ListenableFuture fetch(MediaFeature filter);
    }

    public final Fetcher delegate;

    public FolderLoader(Fetcher delegate) {
        this.delegate = delegate;
    }
}
