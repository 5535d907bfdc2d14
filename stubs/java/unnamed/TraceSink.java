// Stand-in for the framework's trace-event sink: takes timed trace tags.
package unnamed;

public interface TraceSink {
    void record(TraceTag tag);

    // Obfuscated name of record.
    default void g(TraceTag tag) {
        record(tag);
    }
}
