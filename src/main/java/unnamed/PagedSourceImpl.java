package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

// A paged source that runs its loads on the media loader's executor.
public final class PagedSourceImpl implements PagedSource {
    private final Supplier<Executor> executor;
    private final ContextHolder contextHolder;

    public PagedSourceImpl(Supplier<Executor> executor, ContextHolder contextHolder) {
        this.executor = executor;
        this.contextHolder = contextHolder;
    }

    @Override
    public final void execute(Runnable task) {
        executor.get().execute(task);
    }
}
