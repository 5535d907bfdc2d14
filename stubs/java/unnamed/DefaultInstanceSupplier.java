// Stand-in for the protobuf library's supplier of a message's default instance.
package unnamed;

import java.util.function.Supplier;

public final class DefaultInstanceSupplier implements Supplier {
    private final GeneratedMessage defaultInstance;

    public DefaultInstanceSupplier(GeneratedMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public Object get() {
        return defaultInstance;
    }
}
