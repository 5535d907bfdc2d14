// Stand-in for the image loader's PreloadTarget: loads a result into the memory cache and lets it go.
package unnamed;

public final class PreloadTarget implements RequestTarget {
    private final RequestManager requestManager;

    public PreloadTarget(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // The result is in the cache now; the request is done with.
        requestManager.clear(this);
    }
}
