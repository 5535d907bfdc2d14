package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

// Supplies the executor of a lazily built media loader (kind 1), building the loader on first use.
public final class ContentKey implements Supplier<Executor> {
    private final LazyValue loader;
    private final int kind;

    public ContentKey(LazyValue loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public final Executor get() {
        return ((MediaLoader) loader.get()).getExecutor();
    }
}
