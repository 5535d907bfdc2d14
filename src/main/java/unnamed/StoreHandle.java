package unnamed;

// Names one of the app's persistent stores (its file name).
public final class StoreHandle {
    public final String name;

    public StoreHandle(String name) {
        this.name = name;
    }
}
