package unnamed;

import java.util.concurrent.Callable;

// Hands on a value once the futures it waited for are done (kind 4: one Optional per input
// position, so a caller can pair results with its inputs by index).
public final class brj implements Callable {
    private final Object value;
    private final int kind;

    public brj(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind != 4) {
            throw new IllegalStateException("Unknown brj kind " + kind);
        }
        return value;
    }
}
