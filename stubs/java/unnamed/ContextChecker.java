// Stand-in for a merged library holder: Guava Futures statics, Hilt's context-fix flag, and the record of one task run by a tracking executor.
package unnamed;

import android.content.Context;
import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ContextChecker {

    // The task record: which class ran, under which executor config and context.
    public final Class taskClass;
    public final Object config;
    public final Object context;
    public final long createdAtNanos = System.nanoTime();

    private ContextChecker(Class taskClass, Object config, Object context) {
        this.taskClass = taskClass;
        this.config = config;
        this.context = context;
    }

    public static ContextChecker create(Class taskClass, Object config, Object context) {
        return new ContextChecker(taskClass, config, context);
    }

    @Override
    public String toString() {
        return "Task[" + (taskClass == null ? "?" : taskClass.getName()) + "]";
    }

    // Hilt: whether the fragment context fix is turned off for this context (it never is here).
    public static boolean isContextFixDisabled(Context context) {
        return false;
    }

    // --- futures ---

    public static <V> FutureWrapper<V> immediate(V value) {
        return Futures.immediateFuture(value);
    }

    public static <V> FutureWrapper<V> immediateFailure(Throwable t) {
        return Futures.immediateFailedFuture(t);
    }

    public static <V> FutureWrapper<V> immediateFailed(Throwable t) {
        return Futures.immediateFailedFuture(t);
    }

    public static <V> V getResult(Future<V> future) throws ExecutionException {
        return Futures.getDone(future);
    }

    public static <V> V awaitValue(Future<V> future) throws ExecutionException {
        return Futures.getDone(future);
    }

    public static FutureCombiner<Object> allOf(Object... futures) {
        return Futures.allAsList(Arrays.asList(futures));
    }

    public static <V> FutureCombiner<V> allAsList(Iterable<?> futures) {
        return Futures.allAsList(futures);
    }

    public static <V> FutureCombiner<V> gather(Iterable<?> futures) {
        return Futures.allAsList(futures);
    }
}
