// Stand-in for the desugar runtime's DesugarAtomicLong (j$.util.concurrent.atomic).
package j$.util.concurrent.atomic;

import java.util.concurrent.atomic.AtomicLong;
import java.util.function.LongUnaryOperator;

public final class DesugarAtomicLong {
    private DesugarAtomicLong() {}

    public static long updateAndGet(AtomicLong atomicLong, LongUnaryOperator update) {
        return atomicLong.updateAndGet(update);
    }
}
