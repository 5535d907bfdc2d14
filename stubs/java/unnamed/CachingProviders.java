// Stand-in for Dagger's DoubleCheck and InstanceFactory statics: memoizing providers, lazy handles and constant providers.
package unnamed;

public final class CachingProviders {
    private CachingProviders() {
    }

    // A provider that asks the given one once and then keeps the value (double-checked locking).
    public static ExecutorScope cached(ExecutorScope provider) {
        if (provider instanceof Cached) {
            return provider;
        }
        return new Cached(provider);
    }

    // A Lazy over the provider: the value is made at the first get() and kept.
    public static LazyValue lazy(Provider provider) {
        if (provider instanceof LazyValue) {
            return (LazyValue) provider;
        }
        return new LazyValue(asScope(provider));
    }

    // A provider that always gives the given value.
    public static ValueProvider of(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new ValueProvider(instance);
    }

    // A provider that gives a new Lazy over the given provider at each get().
    public static ExecutorScope lazyProvider(Provider provider) {
        return new ExecutorScope() {
            @Override
            public Object get() {
                return lazy(provider);
            }
        };
    }

    static ExecutorScope asScope(Provider provider) {
        if (provider instanceof ExecutorScope) {
            return (ExecutorScope) provider;
        }
        return new ExecutorScope() {
            @Override
            public Object get() {
                return provider.get();
            }
        };
    }

    private static final class Cached implements ExecutorScope {
        private static final Object UNSET = new Object();
        private ExecutorScope provider;
        private volatile Object value = UNSET;

        Cached(ExecutorScope provider) {
            this.provider = provider;
        }

        @Override
        public Object get() {
            Object result = value;
            if (result == UNSET) {
                synchronized (this) {
                    result = value;
                    if (result == UNSET) {
                        result = provider.get();
                        value = result;
                        // The delegate is not needed any more.
                        provider = null;
                    }
                }
            }
            return result;
        }
    }

    // Obfuscated name of cached (DoubleCheck.provider).
    public static ExecutorScope c(ExecutorScope provider) {
        return cached(provider);
    }
}
