// Stand-in for the framework's closeable trace handle (TraceComponent); TraceSpan is the one implementation.
package unnamed;

public interface TraceComponent extends TraceScope {
}
