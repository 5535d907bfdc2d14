package unnamed;

import java.util.concurrent.Callable;

// The outcome of a listener run that succeeded (kind 8): it ran, so true.
public final class ResultCallable implements Callable<Object> {
    private final int kind;

    public ResultCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call() {
        return Boolean.TRUE;
    }
}
