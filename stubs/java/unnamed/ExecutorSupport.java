// Stand-in for a merged library static holder: Dagger's DoubleCheck (memoize, createProvider), Kotlin string templates,
// int-enum checks, list and diff helpers, and ExecutorService.close.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class ExecutorSupport {

    // --- providers ---

    public static ExecutorScope memoize(ExecutorScope provider) {
        return CachingProviders.cached(provider);
    }

    public static LazyValue createProvider(Provider provider) {
        return CachingProviders.lazy(provider);
    }

    // --- string templates: prefix + value (+ suffix) ---

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    public static String appendNumber(int value, String prefix) {
        return prefix + value;
    }

    public static String formatMessage(int value, String prefix) {
        return prefix + value;
    }

    public static String formatMessage(Object value, String prefix, String suffix) {
        return prefix + String.valueOf(value) + suffix;
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(Object value, String prefix, String suffix) {
        return prefix + String.valueOf(value) + suffix;
    }

    public static String withPrefix(String value, String prefix) {
        return prefix + value;
    }

    public static String wrapValue(String value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(Object value, String prefix, String suffix) {
        return prefix + String.valueOf(value) + suffix;
    }

    public static String buildMessage(Object value, String prefix, String suffix) {
        return prefix + String.valueOf(value) + suffix;
    }

    // --- int enums: 0 stands for a missing value ---

    private static void requireValue(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
    }

    public static void validate(int value) {
        requireValue(value);
    }

    public static void verify(int value) {
        requireValue(value);
    }

    public static void check(int value) {
        requireValue(value);
    }

    public static void checkKind(int value) {
        requireValue(value);
    }

    public static void checkEnumValue(int value) {
        requireValue(value);
    }

    public static void validateKind(int value) {
        requireValue(value);
    }

    public static void validateState(int value) {
        requireValue(value);
    }

    // --- lists ---

    public static List merge(List first, List second) {
        List result = new ArrayList(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }

    public static List combine(List first, List second) {
        return merge(first, second);
    }

    // --- diff helpers ---

    // How many items match, walking both lists from the given starts by step.
    public static int commonRun(List oldList, List newList, int oldStart, int newStart, int max, int step, Equivalence equivalence) {
        int n = 0;
        while (n < max && equivalence.equivalent(oldList.get(oldStart + n * step), newList.get(newStart + n * step))) {
            n++;
        }
        return n;
    }

    public static int findSnake(List oldList, List newList, int oldStart, int newStart, int max, int step, Equivalence equivalence) {
        return commonRun(oldList, newList, oldStart, newStart, max, step, equivalence);
    }

    // out[i] = how many flagged slots come before keys[i].
    public static void buildSources(int[] flags, int[] keys, int[] out, int size, int count) {
        int[] before = new int[size];
        int seen = 0;
        for (int i = 0; i < size; i++) {
            before[i] = seen;
            if (flags[i] == 1) {
                seen++;
            }
        }
        for (int i = 0; i < count; i++) {
            out[i] = before[keys[i]];
        }
    }

    public static void fillMatches(int[] flags, int[] keys, int[] out, int size, int count) {
        buildSources(flags, keys, out, size, count);
    }

    // Writes the unflagged slot indexes into out from position start.
    public static void invertPermutation(int[] flags, int[] out, int size, int start) {
        int[] copy = Arrays.copyOf(flags, size);
        int k = start;
        for (int i = 0; i < size; i++) {
            if (copy[i] != 1) {
                out[k++] = i;
            }
        }
    }

    public static void invertMatches(int[] flags, int[] out, int size, int start) {
        invertPermutation(flags, out, size, start);
    }

    // Orders the first n matches by target slot (keys are slot ranks) and rewrites values to the slot
    // each match sits in at its turn, so moving values[i] to keys[i] for i = 0, 1, ... in turn gives
    // the target order.
    public static void sortByKeys(int[] values, int[] keys, int n) {
        List<Integer> current = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            current.add(keys[i]);
        }
        int[] sorted = Arrays.copyOf(keys, n);
        Arrays.sort(sorted);
        for (int i = 0; i < n; i++) {
            int from = current.indexOf(sorted[i]);
            current.add(i, current.remove(from));
            values[i] = from;
            keys[i] = sorted[i];
        }
    }

    public static void sortMatches(int[] values, int[] keys, int n) {
        sortByKeys(values, keys, n);
    }

    // --- executors ---

    // ExecutorService.close: shuts down and waits; an interrupt cancels the tasks and is kept.
    public static void close(ExecutorService executor) {
        boolean terminated = executor.isTerminated();
        if (!terminated) {
            executor.shutdown();
            boolean interrupted = false;
            while (!terminated) {
                try {
                    terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        executor.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    // --- proto int enums: the stored number maps to number + 1 when the enum has it, else 0 ---
    // The ranges are those the callers' switches handle.

    private static int intEnum(int number, int max) {
        return number >= 0 && number <= max ? number + 1 : 0;
    }

    // Dialog option events: eight cases after the unset one.
    public static int caseNumber(int number) {
        return intEnum(number, 8);
    }

    // Notification channel event kinds, four of them.
    public static int kindNumber(int number) {
        return intEnum(number, 3);
    }

    // Category kinds, four of them.
    public static int toNumber(int number) {
        return intEnum(number, 3);
    }

    // Tab visibility modes, four of them.
    public static int toMode(int number) {
        return intEnum(number, 3);
    }

    // Flag value kinds: unset, and the two that need the override flag.
    public static int toKind(int number) {
        return intEnum(number, 2);
    }

    // One-up stacked behaviors, three of them.
    public static int toStackedBehavior(int number) {
        return intEnum(number, 2);
    }

    // Trash states: five handled ones and missing.
    public static int trashStateOf(int number) {
        return intEnum(number, 5);
    }

    // Grid action modes: the nine selection modes the action mode controller starts (8 is the
    // trash's, 9 the collage picker's).
    public static int modeOf(int number) {
        return intEnum(number, 8);
    }

    // Trash source types: unset, and the two the grid tells apart.
    public static int sourceTypeOf(int number) {
        return intEnum(number, 2);
    }

    // Enum verifiers for the message schemas: whether the number is one the enum has.
    public static boolean isValidCode(int number) {
        return toStackedBehavior(number) != 0;
    }

    public static boolean isValidValue(int number) {
        return toMode(number) != 0;
    }

    // Enums whose members the code does not name: any non-negative number is kept.
    public static boolean isValidNumber(int number) {
        return number >= 0;
    }

    public static int numberOrZero(int number) {
        return number >= 0 ? number + 1 : 0;
    }

    // --- fragment special effects: operation states REMOVED 1, VISIBLE 2, GONE 3, INVISIBLE 4 ---

    public static int finalStateFromVisibility(int visibility) {
        switch (visibility) {
            case android.view.View.VISIBLE:
                return 2;
            case android.view.View.INVISIBLE:
                return 4;
            case android.view.View.GONE:
                return 3;
            default:
                throw new IllegalArgumentException("Unknown visibility " + visibility);
        }
    }

    // Puts a view in an operation's final state inside its container.
    public static void applyState(int state, android.view.View view, android.view.ViewGroup container) {
        switch (state) {
            case 1:
                android.view.ViewParent parent = view.getParent();
                if (parent instanceof android.view.ViewGroup) {
                    ((android.view.ViewGroup) parent).removeView(view);
                }
                return;
            case 2:
                if (view.getParent() == null) {
                    container.addView(view);
                }
                view.setVisibility(android.view.View.VISIBLE);
                return;
            case 3:
                view.setVisibility(android.view.View.GONE);
                return;
            case 4:
                view.setVisibility(android.view.View.INVISIBLE);
                return;
            default:
                return;
        }
    }

    private static final java.util.Map<android.view.ViewGroup, SpecialEffectsController> CONTROLLERS = new java.util.WeakHashMap<>();

    // The special effects controller factory: one controller per container, made on first use.
    public static SpecialEffectsController createController(android.view.ViewGroup container, ExecutorSupport factory) {
        synchronized (CONTROLLERS) {
            SpecialEffectsController controller = CONTROLLERS.get(container);
            if (controller == null) {
                controller = new SpecialEffectsController(container);
                CONTROLLERS.put(container, controller);
            }
            return controller;
        }
    }

    // A visible view that is fully transparent counts as invisible.
    public static int stateOfView(android.view.View view) {
        if (view.getAlpha() == 0f && view.getVisibility() == android.view.View.VISIBLE) {
            return 4;
        }
        return finalStateFromVisibility(view.getVisibility());
    }

    // Kotlin's Function1.invoke through a static helper; the steps yield futures.
    public static ListenableFuture q(DbStep step, Object argument) {
        return (ListenableFuture) step.invoke(argument);
    }

    // ViewCompat.onApplyWindowInsets: the view's own handling of the insets.
    public static WindowInsetsCompat applyInsets(android.view.View view, WindowInsetsCompat insets) {
        android.view.WindowInsets platform = insets.toWindowInsets();
        if (platform == null) {
            return insets;
        }
        android.view.WindowInsets result = view.onApplyWindowInsets(platform);
        return result.equals(platform) ? insets : new WindowInsetsCompat(result);
    }

    // A pending task as a future: a ListenableFuture as it is, any other Future waited on by a
    // background thread.
    public static ListenableFuture c(Object task) {
        if (task instanceof ListenableFuture) {
            return (ListenableFuture) task;
        }
        java.util.concurrent.Future future = (java.util.concurrent.Future) task;
        return Futures.submit(() -> future.get(), java.util.concurrent.ForkJoinPool.commonPool());
    }

    // --- logging: a failure with the class, method, line and file it was raised in ---

    public static void logFailure(String tag, String message, String className, String methodName, char line, String fileName, Throwable failure) {
        android.util.Log.e(tag, message + " (" + className + "." + methodName + ", " + fileName + ":" + (int) line + ")", failure);
    }
}
