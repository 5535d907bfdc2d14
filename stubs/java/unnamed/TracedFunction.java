// Stand-in for the framework's traced function: applies the function with the given span current.
package unnamed;

import java.util.function.Function;

public final class TracedFunction<I, O> implements Function<I, O> {
    private final TraceSpan span;
    private final Function<I, O> delegate;

    public TracedFunction(TraceSpan span, Function<I, O> delegate) {
        this.span = span;
        this.delegate = delegate;
    }

    @Override
    public O apply(I input) {
        TraceThreadState state = TraceHelper.currentState();
        TraceSpan previous = TraceHelper.swap(state, span);
        try {
            return delegate.apply(input);
        } finally {
            TraceHelper.swap(state, previous);
        }
    }
}
