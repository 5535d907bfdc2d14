// Stand-in for kotlinx.atomicfu's AtomicInt: an int read through the value field and changed atomically.
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class Counter {
    private static final AtomicIntegerFieldUpdater<Counter> VALUE =
            AtomicIntegerFieldUpdater.newUpdater(Counter.class, "value");

    public volatile int value;

    public Counter(int initial) {
        this.value = initial;
    }

    // The trace argument is taken as compiled code passes it; nothing is traced.
    public Counter(int initial, Object trace) {
        this.value = initial;
    }

    public boolean compareAndSet(int expect, int update) {
        return VALUE.compareAndSet(this, expect, update);
    }

    public int increment() {
        return VALUE.incrementAndGet(this);
    }

    public int decrement() {
        return VALUE.decrementAndGet(this);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
