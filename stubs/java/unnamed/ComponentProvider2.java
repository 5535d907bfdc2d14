// Stand-in for Dagger's Lazy: a handle whose get() gives the (possibly deferred) value.
package unnamed;

public interface ComponentProvider2<T> {

    T get();

    // Obfuscated name of get().
    default T a() {
        return get();
    }
}
