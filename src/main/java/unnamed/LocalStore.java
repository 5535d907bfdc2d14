package unnamed;

// The local copy of the documents, fetched through its fetcher.
public final class LocalStore {
    public final DocumentFetcher delegate;

    public LocalStore(DocumentFetcher delegate) {
        this.delegate = delegate;
    }
}
