package unnamed;

// A request bound to the media repository and the lifecycle it lives in; kind picks its role
// (ProviderFactory passes 13). The trailing array only selects this overload.
public final class ScopedRequest {
    public final RegionDecoderPool service;
    public final LifecycleOwner host;
    public final int kind;

    public ScopedRequest(RegionDecoderPool service, LifecycleOwner host, int kind, byte[] marker) {
        this.service = service;
        this.host = host;
        this.kind = kind;
    }
}
