/*
 * Supplies the request type and the per-type request objects that
 * OneUpFragmentDataService.startLoad reads when choosing how to load.
 */
package unnamed;

public abstract class LoadRequestFactory {
    public LoadRequestFactory() {
    }

    public abstract SortedRequest getSortedRequest();

    public abstract RequestType getRequestType();

    public abstract ExternalIntentRequestBase getExternalIntentRequest();

    public abstract SortedRequest getSortedFallbackRequest();

    public abstract MediaRequestBase getMediaRequest();
}
