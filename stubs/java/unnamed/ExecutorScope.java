// Stand-in for javax.inject's Provider as Dagger's generated factories implement it (get, obfuscated a).
package unnamed;

public interface ExecutorScope<T> extends Provider, ComponentProvider2<T> {

    // Implementers override one of the two; each falls back on the other.
    @Override
    default T get() {
        return a();
    }

    @Override
    default T a() {
        return get();
    }
}
