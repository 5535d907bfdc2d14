/*
 * FULL_LOAD request carrying a SortedRequest through getSortedRequest; BaseRequest makes its other
 * payload getters throw.
 */
package unnamed;

public final class FullLoadRequest extends BaseRequest {
    private final SortedRequest mediaRequest;

    public FullLoadRequest(SortedRequest sortedRequest) {
        this.mediaRequest = sortedRequest;
    }

    @Override
    public final RequestType getRequestType() {
        return RequestType.FULL_LOAD;
    }

    @Override
    public final SortedRequest getSortedRequest() {
        return this.mediaRequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LoadRequestFactory) {
            LoadRequestFactory loadRequestFactory = (LoadRequestFactory) obj;
            // The type test comes first, so && skips getSortedRequest on other BaseRequest types,
            // where it would throw UnsupportedOperationException.
            if (RequestType.FULL_LOAD == loadRequestFactory.getRequestType() && this.mediaRequest.equals(loadRequestFactory.getSortedRequest())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Same hash as a PartialLoadRequest over an equal SortedRequest; equals still tells them
        // apart by type.
        return this.mediaRequest.hashCode();
    }

    @Override
    public final String toString() {
        return "Request{fullLoad=" + this.mediaRequest.toString() + "}";
    }
}
