package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

// Tells the data sources, once, that the first photo preview has loaded, so that work held back
// for it can start.
public final class PreloadNotifier {
    public final Tracer tracer;
    public final PendingFuture preloadedFuture = PendingFuture.create();
    public final ContextHolder dataSources;
    public final AtomicBoolean notified = new AtomicBoolean();
    public final Object executor;

    public PreloadNotifier(Tracer tracer, ContextHolder dataSources, Executor2 executor) {
        this.tracer = tracer;
        this.dataSources = dataSources;
        this.executor = executor;
    }
}
