// Stand-in for the photo-grid trace recorder (see TraceRecorder).
package unnamed;

public class PgTracer extends TraceRecorder {
}
