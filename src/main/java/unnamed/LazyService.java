package unnamed;

// A file API made on first use and then kept.
public final class LazyService {
    private final ComponentProvider2 factory;
    private Object service;

    public LazyService(ComponentProvider2 factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (service == null) {
            service = factory.get();
        }
        return service;
    }
}
