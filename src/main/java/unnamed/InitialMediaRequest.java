/*
 * INITIAL_MEDIA request carrying an external-intent payload through getExternalIntentRequest;
 * BaseRequest makes the other payload getters throw.
 */
package unnamed;

public final class InitialMediaRequest extends BaseRequest {
    private final ExternalIntentRequestBase initialMedia;

    public InitialMediaRequest(ExternalIntentRequestBase externalIntentRequest) {
        this.initialMedia = externalIntentRequest;
    }

    @Override
    public final RequestType getRequestType() {
        return RequestType.INITIAL_MEDIA;
    }

    @Override
    public final ExternalIntentRequestBase getExternalIntentRequest() {
        return this.initialMedia;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LoadRequestFactory) {
            LoadRequestFactory loadRequestFactory = (LoadRequestFactory) obj;
            // Checking the type first keeps getExternalIntentRequest from being called on other
            // BaseRequest types, where it throws UnsupportedOperationException.
            if (RequestType.INITIAL_MEDIA == loadRequestFactory.getRequestType() && this.initialMedia.equals(loadRequestFactory.getExternalIntentRequest())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal to the payload's own hash, so only equals separates this from other request types
        // whose payload hashes the same.
        return this.initialMedia.hashCode();
    }

    @Override
    public final String toString() {
        return "Request{initialMedia=" + this.initialMedia.toString() + "}";
    }
}
