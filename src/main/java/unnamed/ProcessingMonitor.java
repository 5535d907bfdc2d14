package unnamed;

// Watches the background processing poller: each poll runs inside a trace scope of its tracer.
public final class ProcessingMonitor {
    // Opens the trace scopes of the polls on the app's event coordinator.
    public static final class Tracer {
        private final EventCoordinator coordinator;

        public Tracer(EventCoordinator coordinator) {
            this.coordinator = coordinator;
        }

        public TraceScope beginScope(String name, int id) {
            return coordinator.startScope(name, id);
        }
    }

    public final Tracer tracer;

    public ProcessingMonitor(EventCoordinator coordinator) {
        this.tracer = new Tracer(coordinator);
    }
}
