package unnamed;

// What an account load runs with: the loader provider (b), the flags that pick the load path (d)
// and the index of keys that are known (e).
public final class AccountLoadContext {
    // Tells whether a key is known.
    public interface KeyIndex {
        boolean ap(String key);
    }

    public final Object b;
    public final Object d;
    public final Object e;

    public AccountLoadContext(ExecutorScope loaderProvider, AccountFlags flags, KeyIndex keys) {
        this.b = loaderProvider;
        this.d = flags;
        this.e = keys;
    }
}
