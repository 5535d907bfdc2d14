// Stand-in for the framework's merged statics: preconditions, collection helpers, futures, tracing and UI events.
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import java.io.FileOutputStream;
import java.lang.reflect.Array;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.function.Supplier;

public final class Checks {
    private static final String TAG = "Events";

    private Checks() {
    }

    // --- preconditions ---

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean condition, String message, Object... args) {
        if (!condition) {
            throw new IllegalArgumentException(Logger.format(message, args));
        }
    }

    public static void checkArgumentFormat(boolean condition, String message, Object... args) {
        checkArgument(condition, message, args);
    }

    public static void bo(boolean condition, String message, Object... args) {
        checkArgument(condition, message, args);
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean condition, String message, Object... args) {
        if (!condition) {
            throw new IllegalStateException(Logger.format(message, args));
        }
    }

    public static void checkStateFormat(boolean condition, String message, Object... args) {
        checkState(condition, message, args);
    }

    public static void checkCondition(boolean condition) {
        checkState(condition);
    }

    public static void checkCondition(boolean condition, String message, Object... args) {
        checkState(condition, message, args);
    }

    public static void checkTrue(boolean condition) {
        checkState(condition);
    }

    public static void checkValid(boolean condition, String message, Object... args) {
        checkState(condition, message, args);
    }

    public static void require(boolean condition, String message, Object... args) {
        checkState(condition, message, args);
    }

    public static void verify(boolean condition, String message, Object... args) {
        checkState(condition, message, args);
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value, String message, Object... args) {
        if (value == null) {
            throw new NullPointerException(Logger.format(message, args));
        }
        return value;
    }

    public static <T> T checkValue(T value) {
        return checkNotNull(value);
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    // --- strings and objects ---

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean by(String value) {
        return isNullOrEmpty(value);
    }

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    // Pads with leading zeros to the given length.
    public static String padStart(String value, int minLength) {
        StringBuilder out = new StringBuilder(minLength);
        // Guava's Strings.padStart takes the pad character as an argument, but here it is always
        // '0'. For example, "7" with minLength 3 gives "007".
        for (int i = value.length(); i < minLength; i++) {
            out.append('0');
        }
        return out.append(value).toString();
    }

    public static boolean textEquals(String a, String b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    // A map equals an object if that is a map with the same entries.
    public static boolean H(Map<?, ?> map, Object other) {
        return map == other || (other instanceof Map && map.entrySet().equals(((Map<?, ?>) other).entrySet()));
    }

    // --- collections ---

    public static <E> ArrayList<E> newArrayList(Iterable<? extends E> elements) {
        ArrayList<E> list = new ArrayList<>();
        for (E element : elements) {
            list.add(element);
        }
        return list;
    }

    public static <E> ArrayList<E> newArrayList(Iterator<? extends E> elements) {
        ArrayList<E> list = new ArrayList<>();
        addAll(list, elements);
        return list;
    }

    @SafeVarargs
    public static <E> ArrayList<E> newArrayList(E... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    public static <E> ArrayList<E> toArrayList(Iterable<? extends E> elements) {
        return newArrayList(elements);
    }

    // A new mutable list of the elements (its caller appends to it).
    public static <E> java.util.List<E> copyToList(Iterable<? extends E> elements) {
        return newArrayList(elements);
    }

    public static <E> BlobSet<E> toImmutable(Collection<? extends E> elements) {
        return BlobSet.copyOf(elements);
    }

    public static <E> BlobSet<E> listOf(E[] elements) {
        return BlobSet.copyOf(Arrays.asList(elements));
    }

    public static <K, V> HashMap<K, V> newHashMapWithExpectedSize(int size) {
        // A negative size gives capacity 4 here, where Guava's Maps.newHashMapWithExpectedSize
        // throws IllegalArgumentException. Other sizes follow the same formula: 12 gives (int) (12
        // / 0.75) + 1 = 17.
        return new HashMap<>(Math.max(4, (int) (size / 0.75f) + 1));
    }

    public static <K, V> HashMap<K, V> newMapWithCapacity(int size) {
        return newHashMapWithExpectedSize(size);
    }

    public static <E> LinkedHashSet<E> newSet() {
        return new LinkedHashSet<>();
    }

    @SafeVarargs
    public static <E extends Enum<E>> EnumSet<E> enumSet(E first, E... rest) {
        return EnumSet.of(first, rest);
    }

    public static <E> ItemSet<E> aI(Collection<? extends E> elements) {
        return ItemSet.copyOf(elements);
    }

    public static <K, V> FlagMap<K, V> copyOf(Map<? extends K, ? extends V> map) {
        return FlagMap.copyOf(map);
    }

    public static <E> ItemSet<E> copyOf(Set<? extends E> set) {
        return ItemSet.copyOf(set);
    }

    // Elements of a that are not in b, in a's order.
    public static <E> Set<E> difference(Set<E> a, Set<?> b) {
        // Guava's Sets.difference returns a live view that follows later changes to a and b. Here
        // a is copied once, so the result is a fixed snapshot taken at the call.
        Set<E> out = new LinkedHashSet<>(a);
        out.removeAll(b);
        return Collections.unmodifiableSet(out);
    }

    // Consecutive sublists of the given size (the last may be smaller); callers take them as raw lists.
    @SuppressWarnings("rawtypes")
    public static <E> List partition(List<E> list, int size) {
        checkArgument(size > 0, "size must be positive");
        // Guava's Lists.partition returns an outer list that follows later changes in the source's
        // size. Here the outer list is built once, though each part is still a subList view of the
        // source.
        List<List> parts = new ArrayList<>();
        for (int i = 0; i < list.size(); i += size) {
            parts.add(list.subList(i, Math.min(list.size(), i + size)));
        }
        return parts;
    }

    @SuppressWarnings("unchecked")
    public static <T> T[] concat(T[] first, T[] second, Class<T> type) {
        T[] out = (T[]) Array.newInstance(type, first.length + second.length);
        System.arraycopy(first, 0, out, 0, first.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }

    // Keys each element by the function's value; two equal keys are an error.
    public static <K, V> FlagMap<K, V> uniqueIndex(Iterable<V> values, Function<? super V, K> keyFunction) {
        Map<K, V> map = new LinkedHashMap<>();
        for (V value : values) {
            K key = keyFunction.apply(value);
            if (map.put(key, value) != null) {
                throw new IllegalArgumentException("Multiple entries with same key: " + key);
            }
        }
        return FlagMap.copyOf(map);
    }

    public static <E> E getOnlyElement(Iterable<E> elements) {
        Iterator<E> it = elements.iterator();
        E first = it.next();
        if (it.hasNext()) {
            throw new IllegalArgumentException("expected one element but was: " + elements);
        }
        return first;
    }

    public static <E> E onlyElement(Iterable<E> elements) {
        return getOnlyElement(elements);
    }

    // The last element, or null when there is none (the unlock page after a secure review's shots
    // opens the full review at the last of them).
    public static <E> E aE(Iterable<E> elements) {
        E last = null;
        for (E element : elements) {
            last = element;
        }
        return last;
    }

    public static <E> E nextOf(Iterator<E> it) {
        return it.next();
    }

    // Skips up to count elements; returns how many were skipped.
    public static int getElementIndex(Iterator<?> it, int count) {
        int i = 0;
        while (i < count && it.hasNext()) {
            it.next();
            i++;
        }
        return i;
    }

    public static <E> boolean addAll(Collection<E> target, Iterator<? extends E> elements) {
        boolean changed = false;
        while (elements.hasNext()) {
            changed |= target.add(elements.next());
        }
        return changed;
    }

    public static FileChannel channel(FileOutputStream stream) {
        return stream.getChannel();
    }

    // A producer that asks the supplier once and keeps the value.
    public static EventProducer memoize(Supplier<?> supplier) {
        return new EventProducer() {
            private volatile boolean done;
            private Object value;

            @Override
            public Object get() {
                if (!done) {
                    synchronized (this) {
                        if (!done) {
                            value = supplier.get();
                            done = true;
                        }
                    }
                }
                return value;
            }
        };
    }

    // --- futures ---

    public static <I, O> FutureWrapper<O> transform(ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
        return Futures.transform(input, function, executor);
    }

    public static <I, O> FutureWrapper<O> transformAsync(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return Futures.transformAsync(input, function, executor);
    }

    // The callers use transform, transformAsync, catching and catchingAsync for both kinds of function.
    public static <I, O> FutureWrapper<O> transform(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return Futures.transformAsync(input, function, executor);
    }

    public static <I, O> FutureWrapper<O> transformAsync(ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
        return Futures.transform(input, function, executor);
    }

    // These names chain a function, plain or async, onto a future.
    public static <I, O> FutureWrapper<O> transformWith(ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
        return transform(input, function, executor);
    }

    public static <I, O> FutureWrapper<O> transformWith(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return transformAsync(input, function, executor);
    }

    public static <I, O> FutureWrapper<O> transformResult(ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
        return transform(input, function, executor);
    }

    public static <I, O> FutureWrapper<O> transformResult(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return transformAsync(input, function, executor);
    }

    public static <I, O> FutureWrapper<O> transformFuture(ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
        return transform(input, function, executor);
    }

    public static <I, O> FutureWrapper<O> transformFuture(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return transformAsync(input, function, executor);
    }

    public static <I, O> FutureWrapper<O> chain(ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
        return transform(input, function, executor);
    }

    public static <I, O> FutureWrapper<O> chain(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return transformAsync(input, function, executor);
    }

    public static <I, O> FutureWrapper<O> chainWith(ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
        return transform(input, function, executor);
    }

    public static <I, O> FutureWrapper<O> chainWith(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return transformAsync(input, function, executor);
    }

    public static <I, O> FutureWrapper<O> chainList(ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
        return transform(input, function, executor);
    }

    public static <I, O> FutureWrapper<O> chainList(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return transformAsync(input, function, executor);
    }

    public static <I, O> FutureWrapper<O> cn(ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
        return transform(input, function, executor);
    }

    public static <I, O> FutureWrapper<O> cn(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return transformAsync(input, function, executor);
    }

    public static <I, O> FutureWrapper<O> ck(ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
        return transform(input, function, executor);
    }

    public static <I, O> FutureWrapper<O> ck(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return transformAsync(input, function, executor);
    }

    public static <I, O> FutureWrapper<O> cl(ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
        return transform(input, function, executor);
    }

    public static <I, O> FutureWrapper<O> cl(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return transformAsync(input, function, executor);
    }

    // Runs the callable on the executor once the input has succeeded.
    public static <C> FutureWrapper<C> co(ListenableFuture<?> input, Callable<C> callable, Executor executor) {
        return Futures.whenAllSucceed(input).call(callable, executor);
    }

    public static <C> FutureWrapper<C> co(ListenableFuture<?> input, AsyncCallable<C> callable, Executor executor) {
        return Futures.whenAllSucceed(input).callAsync(callable, executor);
    }

    public static <V, X extends Throwable> FutureWrapper<V> catching(ListenableFuture<? extends V> input, Class<X> type,
            Function<? super X, ? extends V> fallback, Executor executor) {
        return Futures.catching(input, type, fallback, executor);
    }

    public static <V, X extends Throwable> FutureWrapper<V> catchingAsync(ListenableFuture<? extends V> input, Class<X> type,
            AsyncFunction<? super X, ? extends V> fallback, Executor executor) {
        return Futures.catchingAsync(input, type, fallback, executor);
    }

    public static <V, X extends Throwable> FutureWrapper<V> catching(ListenableFuture<? extends V> input, Class<X> type,
            AsyncFunction<? super X, ? extends V> fallback, Executor executor) {
        return Futures.catchingAsync(input, type, fallback, executor);
    }

    public static <V, X extends Throwable> FutureWrapper<V> catchingAsync(ListenableFuture<? extends V> input, Class<X> type,
            Function<? super X, ? extends V> fallback, Executor executor) {
        return Futures.catching(input, type, fallback, executor);
    }

    public static <V, X extends Throwable> FutureWrapper<V> cf(ListenableFuture<? extends V> input, Class<X> type,
            Function<? super X, ? extends V> fallback, Executor executor) {
        return catching(input, type, fallback, executor);
    }

    public static <V, X extends Throwable> FutureWrapper<V> cf(ListenableFuture<? extends V> input, Class<X> type,
            AsyncFunction<? super X, ? extends V> fallback, Executor executor) {
        return catchingAsync(input, type, fallback, executor);
    }

    public static <V> FutureWrapper<V> submit(Callable<V> callable, Executor executor) {
        return Futures.submit(callable, executor);
    }

    public static FutureWrapper<Void> submit(Runnable runnable, Executor executor) {
        return Futures.submit(runnable, executor);
    }

    public static FutureWrapper<Void> submitTask(Runnable runnable, Executor executor) {
        return Futures.submit(runnable, executor);
    }

    public static <V> FutureWrapper<V> submitAsync(AsyncCallable<V> callable, Executor executor) {
        return Futures.submitAsync(callable, executor);
    }

    public static <V> FutureWrapper<V> submitAsync(Callable<V> callable, Executor executor) {
        return Futures.submit(callable, executor);
    }

    public static <V> FutureWrapper<V> callAsync(AsyncCallable<V> callable, Executor executor) {
        return Futures.submitAsync(callable, executor);
    }

    public static <V> FutureWrapper<V> ci(AsyncCallable<V> callable, Executor executor) {
        return Futures.submitAsync(callable, executor);
    }

    public static <V> FutureWrapper<V> ci(Callable<V> callable, Executor executor) {
        return Futures.submit(callable, executor);
    }

    // Runs the task every delay until the returned future is cancelled (a player's progress ticks).
    public static FutureWrapper<Void> schedule(Runnable task, long delay, TimeUnit unit, ScheduledExecutorService scheduler) {
        return scheduleRepeating(task, delay, unit, scheduler);
    }

    // Runs the task once after the delay.
    public static FutureWrapper<Void> scheduleTask(Runnable task, long delay, TimeUnit unit, ScheduledExecutorService scheduler) {
        FutureWrapper<Void> out = new FutureWrapper<>();
        java.util.concurrent.ScheduledFuture<?> pending = scheduler.schedule(() -> {
            if (out.isDone()) {
                return;
            }
            try {
                task.run();
                out.set(null);
            } catch (Throwable t) {
                out.setException(t);
            }
        }, delay, unit);
        out.addListener(() -> {
            if (out.isCancelled()) {
                pending.cancel(false);
            }
        }, DirectExecutor.INSTANCE);
        return out;
    }

    // Runs the task again and again, period apart, until the returned future is cancelled or the task fails.
    public static FutureWrapper<Void> scheduleRepeating(Runnable task, long period, TimeUnit unit, ScheduledExecutorService scheduler) {
        FutureWrapper<Void> out = new FutureWrapper<>();
        java.util.concurrent.ScheduledFuture<?> pending = scheduler.scheduleWithFixedDelay(() -> {
            try {
                task.run();
            } catch (Throwable t) {
                out.setException(t);
                throw t;
            }
        }, period, period, unit);
        out.addListener(() -> pending.cancel(false), DirectExecutor.INSTANCE);
        return out;
    }

    public static <V> void addCallback(ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
        Futures.addCallback(future, callback, executor);
    }

    // Fluent views of a future.
    public static <V> FutureWrapper<V> fluent(ListenableFuture<V> future) {
        return FutureWrapper.from(future);
    }

    public static <V> FutureWrapper<V> from(ListenableFuture<V> future) {
        return FutureWrapper.from(future);
    }

    public static <V> FutureWrapper<V> fromFuture(ListenableFuture<V> future) {
        return FutureWrapper.from(future);
    }

    public static <V> FutureWrapper<V> toFuture(ListenableFuture<V> future) {
        return FutureWrapper.from(future);
    }

    public static <V> FutureWrapper<V> chain(ListenableFuture<V> future) {
        return FutureWrapper.from(future);
    }

    // Combiners: call(...) runs once every input is done.
    @SafeVarargs
    public static <V> FutureCombiner<V> allAsList(ListenableFuture<? extends V>... futures) {
        return Futures.allAsList(futures);
    }

    public static <V> FutureCombiner<V> allAsList(Iterable<? extends ListenableFuture<? extends V>> futures) {
        return Futures.allAsList(futures);
    }

    @SafeVarargs
    public static <V> FutureCombiner<V> whenAllSucceed(ListenableFuture<? extends V>... futures) {
        return Futures.whenAllSucceed(futures);
    }

    public static <V> FutureCombiner<V> whenAllSucceed(Iterable<? extends ListenableFuture<? extends V>> futures) {
        return Futures.whenAllSucceed(futures);
    }

    @SafeVarargs
    public static <V> FutureCombiner<V> combine(ListenableFuture<? extends V>... futures) {
        return Futures.whenAllSucceed(futures);
    }

    public static <V> FutureCombiner<V> combineList(Iterable<? extends ListenableFuture<? extends V>> futures) {
        return Futures.whenAllSucceed(futures);
    }

    public static <V> FutureCombiner<V> combineAll(Iterable<? extends ListenableFuture<? extends V>> futures) {
        return Futures.whenAllSucceed(futures);
    }

    @SafeVarargs
    public static <V> FutureCombiner<V> combineSuccessful(ListenableFuture<? extends V>... futures) {
        return Futures.whenAllSucceed(futures);
    }

    @SafeVarargs
    public static <V> FutureCombiner<V> whenAllComplete(ListenableFuture<? extends V>... futures) {
        return Futures.whenAllComplete(futures);
    }

    public static <V> FutureCombiner<V> whenAllComplete(Iterable<? extends ListenableFuture<? extends V>> futures) {
        return Futures.whenAllComplete(futures);
    }

    @SafeVarargs
    public static <V> FutureCombiner<V> combineComplete(ListenableFuture<? extends V>... futures) {
        return Futures.whenAllComplete(futures);
    }

    public static <V> FutureCombiner<V> whenAllDone(Iterable<? extends ListenableFuture<? extends V>> futures) {
        return Futures.whenAllComplete(futures);
    }

    @SafeVarargs
    public static <V> FutureCombiner<V> whenAllDone(ListenableFuture<? extends V>... futures) {
        return Futures.whenAllComplete(futures);
    }

    public static <V> FutureCombiner<V> whenAll(Iterable<? extends ListenableFuture<? extends V>> futures) {
        return Futures.whenAllComplete(futures);
    }

    public static <V> FutureCombiner<V> whenBothDone(ListenableFuture<? extends V> first, ListenableFuture<? extends V> second) {
        return Futures.whenAllComplete(Arrays.asList(first, second));
    }

    // --- tracing: each opens a span on the current thread; close (or TraceHelper.endTrace) ends it ---

    public static TraceSpan beginSpan(int id, String name) {
        return TraceHelper.begin(name);
    }

    public static TraceSpan beginSpan(int id, String name, Object options) {
        return TraceHelper.begin(name);
    }

    public static TraceSpan beginSpan(int id, Class<?> owner, String name) {
        return TraceHelper.begin(owner.getSimpleName() + "#" + name);
    }

    public static TraceSpan beginTrace(int id, String name) {
        return beginSpan(id, name);
    }

    public static TraceSpan beginTrace(int id, Class<?> owner, String name) {
        return beginSpan(id, owner, name);
    }

    public static TraceSpan startTrace(int id, String name) {
        return beginSpan(id, name);
    }

    public static TraceSpan startTraceScope(int id, String name, TraceSpec spec) {
        Object tag = spec.get(TraceKeys.TAG);
        return beginSpan(id, tag == null ? name : name + " [" + tag + "]");
    }

    public static TraceSpan beginSection(int id, String name) {
        return beginSpan(id, name);
    }

    public static TraceSpan beginSection(int id, Class<?> owner, String name) {
        return beginSpan(id, owner, name);
    }

    public static TraceSpan beginTraceSection(int id, Class<?> owner, String name) {
        return beginSpan(id, owner, name);
    }

    public static TraceSpan traceSection(int id, Class<?> owner, String name) {
        return beginSpan(id, owner, name);
    }

    public static TraceSpan traceNamedSection(int id, String name) {
        return beginSpan(id, name);
    }

    public static TraceSpan openScope(int id, String name) {
        return beginSpan(id, name);
    }

    public static TraceSpan openTrace(int id, Class<?> owner, String name) {
        return beginSpan(id, owner, name);
    }

    public static TraceSpan cw(int id, String name) {
        return beginSpan(id, name);
    }

    // --- views of fragments: the holder keeps the root view that events bubble up from ---

    public static final class ViewHolder {
        public View view;
    }

    private static final Map<Object, ViewHolder> HOLDERS = Collections.synchronizedMap(new WeakHashMap<>());

    public static ViewHolder viewHolder(Object owner) {
        synchronized (HOLDERS) {
            ViewHolder holder = HOLDERS.get(owner);
            if (holder == null) {
                holder = new ViewHolder();
                HOLDERS.put(owner, holder);
            }
            return holder;
        }
    }

    public static ViewHolder getViewHolder(Object owner) {
        return viewHolder(owner);
    }

    public static ViewHolder fragmentHolder(Object owner) {
        return viewHolder(owner);
    }

    public static ViewHolder viewReference(Object owner) {
        return viewHolder(owner);
    }

    public static ViewHolder viewRegistry(Object owner) {
        return viewHolder(owner);
    }

    public static ViewHolder checkView(Object owner) {
        return viewHolder(owner);
    }

    public static ViewHolder checkHost(Object owner) {
        return viewHolder(owner);
    }

    public static ViewHolder viewBinderOf(Object owner) {
        return viewHolder(owner);
    }

    // The view a dialog fragment shows: its dialog's window, else the fragment's own view.
    public static View dialogView(Object fragment) {
        if (fragment instanceof HostFragmentBase) {
            Dialog dialog = ((HostFragmentBase) fragment).getDialog();
            if (dialog != null && dialog.getWindow() != null) {
                return dialog.getWindow().getDecorView();
            }
        }
        return fragment instanceof Fragment ? ((Fragment) fragment).getView() : null;
    }

    public static View findDialogView(Object fragment) {
        return dialogView(fragment);
    }

    // On resume: the view that events come from must be the fragment's current view.
    public static void checkAttached(Object fragment) {
        ViewHolder holder = viewHolder(fragment);
        View current = fragment instanceof Fragment ? ((Fragment) fragment).getView() : null;
        if (current != null && holder.view != current && !(fragment instanceof HostFragmentBase)) {
            holder.view = current;
        }
    }

    public static void afterResume(Object fragment) {
        checkAttached(fragment);
    }

    public static void trackResumed(Object fragment) {
        checkAttached(fragment);
    }

    public static void verifyFragment(Object fragment) {
        checkAttached(fragment);
    }

    public static void checkViewAttached(Object fragment) {
        checkAttached(fragment);
    }

    public static void onDialogStart(Object fragment) {
        checkAttached(fragment);
    }

    public static void prepareDialog(Object fragment) {
        checkAttached(fragment);
    }

    // On resume of a shown dialog: events come from the dialog's window.
    public static void checkDialogAttached(Object fragment) {
        View view = dialogView(fragment);
        if (view != null) {
            viewHolder(fragment).view = view;
        }
    }

    public static void afterDialogResume(Object fragment) {
        checkDialogAttached(fragment);
    }

    public static void trackDialogResumed(Object fragment) {
        checkDialogAttached(fragment);
    }

    public static void verifyDialog(Object fragment) {
        checkDialogAttached(fragment);
    }

    public static void onDialogShowing(Object fragment) {
        checkDialogAttached(fragment);
    }

    public static void completeDialog(Object fragment) {
        checkDialogAttached(fragment);
    }

    public static void ensureMenu(Object fragment) {
        checkDialogAttached(fragment);
    }

    // --- UI events: handlers are registered on fragments; events go up from a view or fragment ---

    // What Checks needs of an event registry (EventRegistry implements it).
    public interface EventSink {
        void addHandler(Class<?> type, Object handler);

        // The handler's result for the event, or null if nothing here takes it.
        ComponentHolder4 deliver(Object event);
    }

    public static void bindHandler(EventSink registry, Class<?> type, Object handler) {
        registry.addHandler(type, handler);
    }

    public static void registerListener(EventSink registry, Class<?> type, Object handler) {
        registry.addHandler(type, handler);
    }

    public static void registerAcross(EventSink registry, Class<?> type, Object handler) {
        registry.addHandler(type, handler);
    }

    public static void addListener(Object registry, Class<?> type, Object handler) {
        ((EventSink) registry).addHandler(type, handler);
    }

    // Sends the event up from a view, a fragment, or an activity.
    public static void sendEvent(Object event, Object from) {
        if (!dispatch(event, from)) {
            Log.w(TAG, "No handler consumed " + event.getClass().getName() + " sent from " + from);
        }
    }

    // Another name of sendEvent: hands an event object (a picked item, a display model) from a view
    // up to the handler that takes it.
    public static void bindTo(Object event, Object from) {
        sendEvent(event, from);
    }

    public static boolean dispatch(Object event, Object from) {
        // A fragment's host (androidx: Fragment.getHost() is the activity): the activity takes it.
        if (from instanceof FragmentHost) {
            return dispatch(event, ((FragmentHost) from).activity);
        }
        // A view that takes events itself (an event sink) is an owner, not a place to start from.
        if (from instanceof View && !(from instanceof EventSink)) {
            return dispatchFromView(event, (View) from);
        }
        if (from instanceof EventSink) {
            ComponentHolder4 result = ((EventSink) from).deliver(event);
            if (result != null && result.consumed) {
                if (result.followUp != null) {
                    sendEvent(result.followUp, parentOf(from));
                }
                return true;
            }
        }
        Object parent = parentOf(from);
        if (parent != null && dispatch(event, parent)) {
            return true;
        }
        // A dialog shown beside a screen (in the screen's own manager) whose parents take no such
        // event: the screen it was shown over.
        Object under = from instanceof HostFragmentBase ? shownUnder((Fragment) from) : null;
        return under != null && under != parent && dispatch(event, under);
    }

    // The visible event-taking screen under a dialog in the dialog's manager.
    private static Object shownUnder(Fragment fragment) {
        if (fragment.fragmentManager == null) {
            return null;
        }
        List<Fragment> shown = fragment.fragmentManager.getFragments();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Fragment under = shown.get(i);
            if (under != fragment && under instanceof EventSink && !under.hidden) {
                return under;
            }
        }
        return null;
    }

    // Where an event goes after an owner: the view above its root view, else its parent fragment.
    private static Object parentOf(Object owner) {
        ViewHolder holder = HOLDERS.get(owner);
        if (holder != null && holder.view != null && holder.view.getParent() instanceof View) {
            return holder.view.getParent();
        }
        if (owner instanceof Fragment) {
            Fragment fragment = (Fragment) owner;
            // A dialog shown in the activity's manager reports to the screen it was shown over.
            if (fragment.parentFragment == null && fragment instanceof HostFragmentBase && shownUnder(fragment) != null) {
                return shownUnder(fragment);
            }
            return fragment.parentFragment != null ? fragment.parentFragment : fragment.getActivity();
        }
        return null;
    }

    private static boolean dispatchFromView(Object event, View view) {
        Object v = view;
        while (v instanceof View) {
            Object owner = ownerOf((View) v);
            if (owner != null) {
                return dispatch(event, owner);
            }
            v = ((View) v).getParent();
        }
        // Above the top fragment's view: the activity takes what its screens send up.
        Context context = view.getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof EventSink && dispatch(event, context);
    }

    private static Object ownerOf(View view) {
        synchronized (HOLDERS) {
            for (Map.Entry<Object, ViewHolder> entry : HOLDERS.entrySet()) {
                if (entry.getValue().view == view) {
                    return entry.getKey();
                }
            }
        }
        return null;
    }

    public static void sendToFragment(Object event, Object fragment) {
        sendEvent(event, fragment);
    }

    public static void sendEventToFragment(Object event, Object fragment) {
        sendEvent(event, fragment);
    }

    public static void sendTo(Object event, Object target) {
        sendEvent(event, target);
    }

    public static void send(Object event, Object target) {
        sendEvent(event, target);
    }

    public static void sendToView(Object event, View view) {
        sendEvent(event, view);
    }

    public static void sendViewState(Object event, View view) {
        sendEvent(event, view);
    }

    public static void checkEvent(Object event, View view) {
        sendEvent(event, view);
    }

    public static void postEvent(Object event, Object target) {
        sendEvent(event, target);
    }

    public static void dispatchEvent(Object event, Object target) {
        sendEvent(event, target);
    }

    public static void logEvent(Object event, Object target) {
        sendEvent(event, target);
    }

    public static void show(Object event, Object target) {
        sendEvent(event, target);
    }

    public static void bT(Object event, Object target) {
        sendEvent(event, target);
    }

    public static void attachResult(Object event, Object target) {
        sendEvent(event, target);
    }

    // checkArgument with a two-value message template.
    public static void as(boolean condition, String message, long first, long second) {
        checkArgument(condition, message, first, second);
    }

    // getOnlyElement of a list.
    public static <E> E N(List<E> elements) {
        return getOnlyElement(elements);
    }

    // A schema enum whose members the code does not name: the number + 1, or 0 when negative.
    public static int enumNumber(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}
