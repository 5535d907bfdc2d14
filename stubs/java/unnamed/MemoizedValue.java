// Stand-in for Guava's memoizing Supplier: asks its delegate once, on the first get(), and keeps the value.
package unnamed;

import java.util.function.Supplier;

public final class MemoizedValue<T> implements Supplier<T> {
    private Supplier<T> delegate;
    private volatile boolean initialized;
    private T value;

    public MemoizedValue(Supplier<T> delegate) {
        if (delegate == null) {
            throw new NullPointerException();
        }
        this.delegate = delegate;
    }

    @Override
    public T get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    T t = delegate.get();
                    value = t;
                    initialized = true;
                    // The delegate is not needed any more.
                    delegate = null;
                    return t;
                }
            }
        }
        return value;
    }
}
