package unnamed;

import java.util.function.Function;

// Adapts a listener to a future transform: the result of the transformed future is handed on to
// the next step as it came; helper is the library helper the transform was made for.
public final class ListenerAdapter implements Function<Object, Object> {
    public final Object helper;
    public final int kind;

    public ListenerAdapter(Object helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        return result;
    }
}
