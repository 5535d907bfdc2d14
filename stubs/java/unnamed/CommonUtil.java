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
}
