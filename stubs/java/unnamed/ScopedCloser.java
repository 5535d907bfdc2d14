// Stand-in for the framework's closeable trace handle (ScopedCloser); TraceSpan is the one implementation.
package unnamed;

public interface ScopedCloser extends TraceScope {
}
