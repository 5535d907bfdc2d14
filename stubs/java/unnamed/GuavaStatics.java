// Stand-in for an obfuscated merged holder of Guava Futures, Preconditions, Lists.partition and trace-span statics.
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.function.Function;

public final class GuavaStatics {

    // Obfuscated names: ck = transform, cl = transformAsync, cf = catching, cm = addCallback, ci/cq = submit,
    // cG/cH/cI = whenAllSucceed; bn, bo, bd, bw, k = preconditions; M = partition; cw, cu, cx = trace spans.

    private GuavaStatics() {
    }

    // --- futures ---

    public static <I, O> FutureWrapper<O> ck(ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
        return Futures.transform(input, function, executor);
    }

    public static <I, O> FutureWrapper<O> cl(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return Futures.transformAsync(input, function, executor);
    }

    public static <V, X extends Throwable> FutureWrapper<V> cf(ListenableFuture<? extends V> input, Class<X> type,
            Function<? super X, ? extends V> fallback, Executor executor) {
        return Futures.catching(input, type, fallback, executor);
    }

    public static <V> void cm(ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
        Futures.addCallback(future, callback, executor);
    }

    public static <V> FutureWrapper<V> ci(AsyncCallable<V> callable, Executor executor) {
        return Futures.submitAsync(callable, executor);
    }

    public static <V> FutureWrapper<V> cq(Callable<V> callable, Executor executor) {
        return Futures.submit(callable, executor);
    }

    public static FutureCombiner<Object> cG(Object... futures) {
        return Futures.whenAllSucceed(Arrays.asList(futures));
    }

    public static <V> FutureCombiner<V> cH(Iterable<?> futures) {
        return Futures.whenAllSucceed(futures);
    }

    public static FutureCombiner<Object> cI(Object... futures) {
        return Futures.whenAllSucceed(Arrays.asList(futures));
    }

    // --- preconditions ---

    public static void bn(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void bo(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /**
     * If the check fails, the exception message is just the arguments printed as an array. Guava's
     * checkArgument instead fills a message template with the remaining arguments.
     */
    public static void bw(boolean expression, Object... args) {
        if (!expression) {
            throw new IllegalArgumentException(Arrays.toString(args));
        }
    }

    public static void bd(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static <T> T k(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    // --- lists ---

    // Consecutive sublists of the given size (the last may be smaller), views of the list.
    // Lists.transform: a view of the list with each element mapped.
    public static <F, T> List<T> D(List<F> list, java.util.function.Function<? super F, ? extends T> function) {
        return new java.util.AbstractList<T>() {
            @Override
            public T get(int index) {
                return function.apply(list.get(index));
            }

            @Override
            public int size() {
                return list.size();
            }
        };
    }

    public static <T> List<List<T>> M(List<T> list, int size) {
        if (size <= 0) {
            throw new IllegalArgumentException("size must be positive: " + size);
        }
        return new AbstractList<List<T>>() {
            @Override
            public List<T> get(int index) {
                int start = index * size;
                if (index < 0 || start >= list.size()) {
                    throw new IndexOutOfBoundsException("index " + index);
                }
                return list.subList(start, Math.min(start + size, list.size()));
            }

            @Override
            public int size() {
                return (list.size() + size - 1) / size;
            }
        };
    }

    // --- tracing: each opens a span on the current thread; close ends it ---

    public static TraceSpan cw(int id, String name) {
        return TraceHelper.begin(name);
    }

    public static TraceSpan cu(int id, Class<?> owner, String name) {
        return TraceHelper.begin(owner.getSimpleName() + "#" + name);
    }

    public static TraceSpan cx(int id, String name, Object options) {
        return TraceHelper.begin(name);
    }
}
