package unnamed;

// Binds a caller to a flag configuration: with the caller's package name (registering its topics)
// or directly.
public interface Binder {
    ListenableFuture bindWithName(String callerPackageName, JpegSegment request, RequestContext callback);

    ListenableFuture bind(JpegSegment request, RequestContext callback);
}
