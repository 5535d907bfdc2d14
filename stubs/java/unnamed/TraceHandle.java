// Stand-in for the framework's closeable trace handle (TraceHandle); TraceSpan is the one implementation.
package unnamed;

public interface TraceHandle extends TraceScope {
}
