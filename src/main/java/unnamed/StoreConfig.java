package unnamed;

// Where an account-scoped store lives: its options, the context holder, the file path under the
// app's files, and b, the data store opened on it (null until the store is opened).
public final class StoreConfig {
    public final Options options;
    public final ContextHolder contextHolder;
    public final String path;
    public Object b;

    public StoreConfig(Options options, ContextHolder contextHolder, String path, Object dataStore) {
        this.options = options;
        this.contextHolder = contextHolder;
        this.path = path;
        this.b = dataStore;
    }
}
