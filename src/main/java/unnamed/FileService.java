package unnamed;

// The lazily created file service of the media library plugins: made on first use, then kept.
public final class FileService {
    private final ComponentProvider2 factory;
    private Object service;

    public FileService(ComponentProvider2 factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (service == null) {
            service = factory.get();
        }
        return service;
    }
}
