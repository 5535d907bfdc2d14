package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

// After a bulk registration (kind 6): the infos that were registered, as the step's result; the
// registration must have finished first.
public final class FutureBoundTask implements Callable<Object> {
    private final ListenableFuture infos;
    private final RegistrationContext context;
    private final int kind;

    public FutureBoundTask(ListenableFuture infos, RegistrationContext context, int kind, Object marker) {
        this.infos = infos;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object call() throws Exception {
        List registered = (List) Futures.getDone(infos);
        Checks.checkState(context.registered.containsAll(registered));
        return registered;
    }
}
