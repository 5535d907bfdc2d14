// Stand-in for the framework's closeable trace handle (TraceSection); TraceSpan is the one implementation.
package unnamed;

public interface TraceSection extends TraceScope {
}
