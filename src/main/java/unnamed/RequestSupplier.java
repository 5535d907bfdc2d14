package unnamed;

import java.util.function.Supplier;

// Supplies the one request it was built with (ProviderFactory kind 4, index 5).
public final class RequestSupplier implements Supplier<ScopedRequest> {
    private final ScopedRequest request;

    public RequestSupplier(ScopedRequest request) {
        this.request = request;
    }

    @Override
    public ScopedRequest get() {
        return request;
    }
}
