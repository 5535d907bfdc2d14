// Stand-in for Guava's ClosingFuture.ClosingCallable: work that hands resources to the pipeline's closer.
package unnamed;

public interface ClosingCallable {
    Object call(InternalResourceProvider closer) throws Exception;
}
