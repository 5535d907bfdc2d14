// Stand-in for Guava's AsyncFunction (also named FutureTransform, AsyncTransformer): maps a value to a future.
package unnamed;

// Implementers name the method apply, a or computeStep; each falls back on the next.
public interface AsyncFunction<I, O> {

    default ListenableFuture<O> apply(I input) throws Exception {
        return a(input);
    }

    default ListenableFuture<O> a(I input) throws Exception {
        return computeStep(input);
    }

    default ListenableFuture<O> computeStep(I input) {
        try {
            return apply(input);
        } catch (Exception e) {
            throw Futures.sneaky(e);
        }
    }
}
