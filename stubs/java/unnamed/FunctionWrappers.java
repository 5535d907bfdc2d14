// Stand-in for the tracing framework's function wrappers: steps run inside the trace that created them.
package unnamed;

import java.util.function.Function;

// Wraps the steps of future chains so that they run inside the trace that created them.
public final class FunctionWrappers {
    private FunctionWrappers() {}

    public static <I, O> Function<I, O> wrapFunction(Function<I, O> function) {
        return Tracing.wrapFunction(function);
    }

    public static <I, O> Function<I, O> wrapTransform(Function<I, O> function) {
        return Tracing.wrapFunction(function);
    }

    public static <I, O> AsyncFunction<I, O> wrapAsyncFunction(AsyncFunction<I, O> function) {
        return Tracing.wrapAsyncFunction(function);
    }
}
