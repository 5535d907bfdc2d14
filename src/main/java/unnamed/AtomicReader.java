package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

// Reads what an earlier step captured (kind 16), once that step is done.
public final class AtomicReader implements Function<Object, Object> {
    private final AtomicReference<Object> captured;
    private final int kind;

    public AtomicReader(AtomicReference captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object apply(Object ignored) {
        return captured.get();
    }
}
