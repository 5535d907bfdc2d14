// Stand-in for Guava's ClosingFuture.AsyncClosingFunction: a pipeline step that may register resources with the closer.
package unnamed;

public interface AsyncFunction2 {

    AsyncResult apply(InternalResourceProvider closer, Object input) throws Exception;
}
