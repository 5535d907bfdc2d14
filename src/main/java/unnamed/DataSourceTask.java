package unnamed;

import java.util.concurrent.Callable;

// Gets the value a provider holds, off the calling thread (kind 4).
public final class DataSourceTask implements Callable {
    private final Object source;
    private final int kind;

    public DataSourceTask(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return ((Provider) source).get();
    }
}
