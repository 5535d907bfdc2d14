package unnamed;

// The interaction logger: starts the log entry of an interaction on an element (h).
public interface InteractionLogger {
    InteractionLogEntry h(iqc element, exg interaction);
}
