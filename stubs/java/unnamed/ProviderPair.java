// Stand-in for the lookup library's provider pair: a key's main supplier and its fallback, either possibly absent.
package unnamed;

public final class ProviderPair {
    private final AsyncCallable main;
    private final AsyncCallable fallback;

    public ProviderPair(AsyncCallable main, AsyncCallable fallback) {
        this.main = main;
        this.fallback = fallback;
    }

    // null when the key has no main supplier
    public AsyncCallable mainCallable() {
        return main;
    }

    // null when the key has no fallback
    public AsyncCallable fallbackCallable() {
        return fallback;
    }
}
