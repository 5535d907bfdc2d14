// Stand-in for Dagger's InstanceFactory: a provider that always gives the one value it was made with.
package unnamed;

public final class ProviderWrapper<T> implements ExecutorScope<T> {
    private final T instance;

    public ProviderWrapper(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
