// Stand-in for the R8 backport of AtomicReference.compareAndSet used by desugared code.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferences {
    private AtomicReferences() {
        this(0L);
    }

    // Callers also hold it as a time point (TimeRange.ZERO is the zero point): the value in milliseconds.
    public final long value;

    public AtomicReferences(long value) {
        this.value = value;
    }

    // A log write's outcome as a future: writes here are done when they return, so it is complete.
    public static ListenableFuture wrap(Object written) {
        return written instanceof ListenableFuture ? (ListenableFuture) written : Futures.immediateFuture(written);
    }

    public static ListenableFuture toFuture(Object written) {
        return wrap(written);
    }

    // The message a builder holds, built (an interaction's description).
    public static Object fromBuilder(MessageBuilder builder) {
        return builder.build();
    }

    // Sets update if the reference still holds expect (by identity); false when another value is there.
    public static boolean compareAndSet(AtomicReference reference, Object expect, Object update) {
        while (!reference.compareAndSet(expect, update)) {
            if (reference.get() != expect) {
                return false;
            }
        }
        return true;
    }
}
