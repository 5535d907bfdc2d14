package unnamed;

// The data service that a supplier step reads from.
public final class ServiceHolder {
    public final Object service;

    public ServiceHolder(Object service) {
        this.service = service;
    }
}
