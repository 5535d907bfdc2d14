// Stand-in for Guava's ClosingFuture.AsyncClosingFunction: a pipeline step that may register resources with the closer.
package unnamed;

public interface AsyncFunction2<I, O> {

    AsyncResult<O> apply(InternalResourceProvider closer, I input) throws Exception;
}
