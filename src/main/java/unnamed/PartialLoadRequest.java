/*
 * PARTIAL_LOAD request whose SortedRequest is exposed through getSortedFallbackRequest, not
 * getSortedRequest, so calling getSortedRequest on it throws via BaseRequest.
 */
package unnamed;

public final class PartialLoadRequest extends BaseRequest {
    private final SortedRequest mediaRequest;

    public PartialLoadRequest(SortedRequest sortedRequest) {
        this.mediaRequest = sortedRequest;
    }

    @Override
    public final RequestType getRequestType() {
        return RequestType.PARTIAL_LOAD;
    }

    @Override
    public final SortedRequest getSortedFallbackRequest() {
        return this.mediaRequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LoadRequestFactory) {
            LoadRequestFactory loadRequestFactory = (LoadRequestFactory) obj;
            // The type check comes first, so && never calls getSortedFallbackRequest on a
            // BaseRequest type where it would throw.
            if (RequestType.PARTIAL_LOAD == loadRequestFactory.getRequestType() && this.mediaRequest.equals(loadRequestFactory.getSortedFallbackRequest())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Matches the hash of a FullLoadRequest over the same SortedRequest; equals separates them
        // by type.
        return this.mediaRequest.hashCode();
    }

    @Override
    public final String toString() {
        return "Request{partialLoad=" + this.mediaRequest.toString() + "}";
    }
}
