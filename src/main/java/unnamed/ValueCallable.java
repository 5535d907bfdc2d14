package unnamed;

import java.util.concurrent.Callable;

// Hands on a value once the futures it waited for are done (kind 4: one Optional per input
// position, so a caller can pair results with its inputs by index).
public final class ValueCallable implements Callable {
    private final Object value;
    private final int kind;

    public ValueCallable(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind != 4) {
            throw new IllegalStateException("Unknown ValueCallable kind " + kind);
        }
        return value;
    }
}
