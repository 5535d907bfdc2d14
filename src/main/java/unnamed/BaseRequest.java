/*
 * Base for load requests whose payload getters all throw UnsupportedOperationException carrying
 * the request type's text, so each subclass overrides only the getter for its own payload and a
 * call on the wrong type fails at once.
 */
package unnamed;

abstract class BaseRequest extends LoadRequestFactory {
    public BaseRequest() {
    }

    @Override
    public SortedRequest getSortedRequest() {
        throw new UnsupportedOperationException(getRequestType().toString());
    }

    @Override
    public ExternalIntentRequestBase getExternalIntentRequest() {
        throw new UnsupportedOperationException(getRequestType().toString());
    }

    @Override
    public SortedRequest getSortedFallbackRequest() {
        throw new UnsupportedOperationException(getRequestType().toString());
    }

    @Override
    public MediaRequestBase getMediaRequest() {
        throw new UnsupportedOperationException(getRequestType().toString());
    }
}
