package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

// A store update that also keeps what it wrote (kind 6): applies the update and captures the new
// value for the step that reads it afterwards.
public class CapturingFunction implements Function<Object, Object> {
    private final Function<Object, Object> update;
    private final AtomicReference<Object> captured;
    private final int kind;

    public CapturingFunction(Function update, AtomicReference captured, int kind) {
        this.update = update;
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object apply(Object stored) {
        Object updated = update.apply(stored);
        captured.set(updated);
        return updated;
    }
}
