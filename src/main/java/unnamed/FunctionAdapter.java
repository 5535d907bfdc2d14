package unnamed;

import java.util.function.Function;

// Adapts a mapping step to the Function a future transform or fallback takes; kind tells the call site.
public final class FunctionAdapter implements Function {
    private final Function delegate;
    public FunctionAdapter(Function delegate, int kind) {
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public Object apply(Object input) {
        return delegate.apply(input);
    }
}
