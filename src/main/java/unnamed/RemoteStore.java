package unnamed;

// The remote copy of the documents, fetched through its fetcher.
public final class RemoteStore {
    public final DocumentFetcher delegate;

    public RemoteStore(DocumentFetcher delegate) {
        this.delegate = delegate;
    }
}
