package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A data container class that holds a value together with a timeout and a timestamp.
 */
public final class TimedHolder<T>
{
    public final Supplier<T> owner;
    public final AtomicReference<T> holder;

    // Immutable.
    public final long timeoutMillis;

    public long timestamp;

    public TimedHolder(Supplier<T> owner, long timeout, TimeUnit timeoutUnit)
    {
        // Converted once to milliseconds; TimeUnit.convert clamps on overflow. For example, 5
        // SECONDS becomes 5000.
        this.timeoutMillis = TimeUnit.MILLISECONDS.convert(timeout, timeoutUnit);
        this.owner = owner;
        this.holder = new AtomicReference<T>();
        this.timestamp = 0L;
    }
}
