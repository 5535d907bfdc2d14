// Stand-in for Guava statics: checkArgument with a %s message template, and Lists.partition.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class CommonUtil {
    private CommonUtil() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, String template, Object... args) {
        if (!expression) {
            throw new IllegalArgumentException(format(template, args));
        }
    }

    // Guava's lenient format: each %s takes the next argument, leftovers go in brackets.
    static String format(String template, Object... args) {
        // Unlike Guava's lenientFormat, a null template or a null args array throws
        // NullPointerException here, and an argument whose toString throws is not swapped for a
        // placeholder.
        StringBuilder out = new StringBuilder();
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = template.indexOf("%s", start);
            if (at == -1) {
                break;
            }
            out.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        out.append(template.substring(start));
        if (i < args.length) {
            out.append(" [").append(args[i++]);
            while (i < args.length) {
                out.append(", ").append(args[i++]);
            }
            out.append(']');
        }
        return out.toString();
    }

    // Consecutive views of the list, each of size elements (the last may be shorter).
    public static <T> List<List<T>> partition(List<T> list, int size) {
        if (size <= 0) {
            throw new IllegalArgumentException("size must be positive");
        }
        // These partitions are never RandomAccess, unlike Guava's partition of a RandomAccess
        // list, which is RandomAccess too.
        return new AbstractList<List<T>>() {
            @Override
            public List<T> get(int index) {
                int from = index * size;
                if (index < 0 || from >= list.size()) {
                    throw new IndexOutOfBoundsException(String.valueOf(index));
                }
                return list.subList(from, Math.min(from + size, list.size()));
            }

            @Override
            public int size() {
                return (list.size() + size - 1) / size;
            }
        };
    }

    // Futures.transform.
    public static <I, O> ListenableFuture<O> transform(ListenableFuture<I> input, java.util.function.Function<? super I, ? extends O> function, java.util.concurrent.Executor executor) {
        return Futures.transform(input, function, executor);
    }

    public static void checkArgumentMsg(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkArgumentLong(boolean expression, String template, long arg) {
        checkArgument(expression, template, arg);
    }

    public static void checkArgumentObj(boolean expression, String template, Object arg) {
        checkArgument(expression, template, arg);
    }

    public static void checkArgumentPair(boolean expression, String template, Object arg1, Object arg2) {
        checkArgument(expression, template, arg1, arg2);
    }

    // Guava's Suppliers.memoize: the delegate runs once, on the first get.
    public static <T> java.util.function.Supplier<T> memoize(java.util.function.Supplier<T> delegate) {
        return new java.util.function.Supplier<T>() {
            private volatile boolean done;
            private T value;

            @Override
            public T get() {
                if (!done) {
                    synchronized (this) {
                        if (!done) {
                            value = delegate.get();
                            done = true;
                        }
                    }
                }
                return value;
            }
        };
    }

    // Guava's Sets.newHashSetWithExpectedSize.
    public static java.util.HashSet<Object> newHashSet(int expectedSize) {
        // A negative expected size gives a capacity of 16 here instead of Guava's
        // IllegalArgumentException, and every size gets at least 16, where Guava asks for about
        // size / 0.75 + 1.
        return new java.util.HashSet<>(Math.max(expectedSize * 4 / 3 + 1, 16));
    }

    // Guava's Longs.concat.
    public static long[] concat(long[][] arrays) {
        int length = 0;
        for (long[] array : arrays) {
            length += array.length;
        }
        long[] result = new long[length];
        int pos = 0;
        for (long[] array : arrays) {
            System.arraycopy(array, 0, result, pos, array.length);
            pos += array.length;
        }
        return result;
    }

    // Guava's Iterables.getLast.
    public static <T> T last(Iterable<T> iterable) {
        if (iterable instanceof List) {
            List<T> list = (List<T>) iterable;
            if (list.isEmpty()) {
                throw new java.util.NoSuchElementException();
            }
            return list.get(list.size() - 1);
        }
        java.util.Iterator<T> iterator = iterable.iterator();
        T last = iterator.next();
        while (iterator.hasNext()) {
            last = iterator.next();
        }
        return last;
    }

    // Guava's Futures.whenAllSucceed: a future of all the results, in order.
    public static FutureCombiner<Object> whenAll(Iterable<?> futures) {
        return Futures.whenAllSucceed(futures);
    }

    // Guava's FluentFuture.from.
    public static <V> FutureWrapper<V> fluent(ListenableFuture<V> future) {
        return FutureWrapper.from(future);
    }
}
