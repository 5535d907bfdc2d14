package unnamed;

import java.util.concurrent.Callable;

// A step bound to one value: kind 8 runs a bound binding step (a DbStep) and gives its future;
// kinds 5 and 6 end the phenotype registration chains (nothing more to do, the future is done).
public final class BoundCallable implements AsyncCallable<Object>, Callable<ListenableFuture> {
    private final Object bound;
    private final int kind;

    public BoundCallable(Object bound, int kind) {
        this.bound = bound;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> call() {
        if (kind == 8) {
            return (ListenableFuture<Object>) ((DbStep) bound).invoke(null);
        }
        return Futures.immediateValue(null);
    }
}
