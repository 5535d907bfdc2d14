package unnamed;

// Fetches one page of a document by id.
public interface DocumentFetcher {
    ListenableFuture fetch(DocumentId id, String pageToken);
}
