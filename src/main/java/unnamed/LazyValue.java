/*
 * Computes a value from a factory on the first get and caches it in a volatile field. The
 * lock-free fast path returns the cached value, and the synchronized re-check stops two threads
 * from both running the factory. reset clears the cache, so the next get runs the factory again.
 */
package unnamed;

import java.util.Objects;

public final class LazyValue<T> implements LazySupplier<T>
{
    private final ExecutorScope factory;
    private volatile Object value;
    
    public LazyValue(ExecutorScope factory)
    {
        this.factory = factory;
    }
    
    @Override
    public final T get()
    {
        T t = (T)value;
        if(t != null)
        {
            return t;
        }
        synchronized (this)
        {
            if(value == null)
            {
                value = factory.get();
            }
        }
        Object value2 = value;
        // A null from the factory leaves nothing cached and ends in a NullPointerException here;
        // the next call then tries the factory again.
        Objects.requireNonNull(value2);
        return (T)value2;
    }
    
    @Override
    public final boolean isLoaded()
    {
        Object value2;
        synchronized (this)
        {
            value2 = value;
        }
        return value2 != null;
    }
    
    public final synchronized void reset()
    {
        value = null;
    }
}
