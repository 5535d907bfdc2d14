package unnamed;

import java.util.function.Function;

// An async step around a fallback: kind 11 runs the fallback task unless the value before it is
// true; kind 10 maps the value (a caught failure) through a function.
public final class FallbackFunction implements AsyncFunction<Object, Object> {
    private final Object fallback;
    private final int kind;

    public FallbackFunction(Object fallback, int kind) {
        this.fallback = fallback;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> apply(Object input) throws Exception {
        if (kind == 10) {
            return Futures.immediateFuture(((Function<Object, Object>) fallback).apply(input));
        }
        if (Boolean.TRUE.equals(input)) {
            return Futures.immediateFuture(Boolean.TRUE);
        }
        return ((AsyncCallable<Object>) fallback).call();
    }
}
