package unnamed;

import java.io.Closeable;

// Hands closeables to a pipeline's closer (kind 1), so they are closed when the pipeline ends.
public final class CloseAllTask implements ClosingCallable {
    private final Closeable[] closeables;
    private final int kind;

    public CloseAllTask(Closeable[] closeables, int kind) {
        this.closeables = closeables;
        this.kind = kind;
    }

    @Override
    public final Object call(InternalResourceProvider closer) {
        for (Closeable closeable : closeables) {
            closer.eventuallyClose(closeable, DirectExecutor.INSTANCE);
        }
        return null;
    }
}
