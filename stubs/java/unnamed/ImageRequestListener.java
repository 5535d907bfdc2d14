// Stand-in for the image loader's RequestListener: told how a request ended; true means it handled the result itself.
package unnamed;

public interface ImageRequestListener extends RequestBuilder.Listener {
    boolean onLoadFailed(LoadFailure e, Object model, ImageTarget target, boolean isFirstResource);

    // dataSource: where the resource came from (0 local, 1 remote, 2 data disk cache, 3 resource disk cache, 4 memory cache).
    boolean onResourceReady(Object resource, Object model, ImageTarget target, int dataSource, boolean isFirstResource);

    @Override
    default boolean onLoadFailed(Exception e, Object model) {
        return onLoadFailed(e instanceof LoadFailure ? (LoadFailure) e : new LoadFailure(e), model, null, true);
    }

    @Override
    default boolean onResourceReady(Object resource, Object model) {
        return onResourceReady(resource, model, null, 0, true);
    }
}
