package unnamed;

import java.util.function.Function;

// Small value steps, one per kind, usable both as a mapping function and as a DbStep:
// 16 the fallback of a failed listener run (false), 17 the success of a recorded listener run.
public final class ValueFunction implements Function, DbStep {
    private final int kind;

    public ValueFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 16:
                // A listener run that failed with an exception counts as not succeeded.
                return Boolean.FALSE;
            case 17:
                // The run's row was written: the run is recorded as succeeded.
                return Futures.immediateFuture(Boolean.TRUE);
            default:
                throw new IllegalStateException("ValueFunction kind " + kind + " has no step");
        }
    }

    @Override
    public Object invoke(Object argument) {
        return apply(argument);
    }
}
