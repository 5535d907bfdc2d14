// Stand-in for the framework's closeable trace handle (TraceSession); TraceSpan is the one implementation.
package unnamed;

public interface TraceSession extends TraceScope {
}
