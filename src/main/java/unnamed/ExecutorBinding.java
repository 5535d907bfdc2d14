/*
 * Async step that takes the binding key produced by an earlier future. It asks the bound service
 * to bind the stored request only when that key equals the service's own binding.
 */
package unnamed;

public final class ExecutorBinding implements AsyncFunction{
    final BinderService binder;
    final JpegSegment request;
    final RequestContext callback;

    public ExecutorBinding(BinderService binderService, JpegSegment request, RequestContext callback) {
        this.binder = binderService;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final ListenableFuture apply(Object object2) {
        return this.binder.bindIfMatching(this.request, (BindingKey)object2, this.binder.binding, this.callback);
    }
}
