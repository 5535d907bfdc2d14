package unnamed;

// One page request of a snapshot fetch: where it reads from and the page to continue at
// (empty for the first page).
public final class FetchRequest {
    public final FetchSource source;
    public final String pageToken;

    public FetchRequest(FetchSource source, String pageToken) {
        this.source = source;
        this.pageToken = pageToken == null ? "" : pageToken;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FetchRequest && ((FetchRequest) other).source == source
                && ((FetchRequest) other).pageToken.equals(pageToken);
    }

    @Override
    public int hashCode() {
        return source.hashCode() * 31 + pageToken.hashCode();
    }
}
