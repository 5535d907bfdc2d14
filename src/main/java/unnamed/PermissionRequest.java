/*
 * Pairs a caller's callback with the payload being requested. fail resets the application
 * component's lazy holder before it reports the error.
 */
package unnamed;

class PermissionRequest {

    public final PermissionCallback callback;
    final PermissionManager manager;
    public final Object request;
    public PermissionRequest(PermissionManager manager, PermissionCallback callback, Object request) {
        this.manager = manager;
        this.callback = callback;
        this.request = request;
    }

    public final void fail(Throwable t) {
        ApplicationComponent appComponent = (ApplicationComponent) manager.secondaryProvider.get();
        LazyComponent lazy = (LazyComponent) appComponent.lazyHolder.get();

        lazy.reset();
        callback.onError(t);
    }
}
