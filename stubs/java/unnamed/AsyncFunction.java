// Stand-in for Guava's AsyncFunction: maps a value to a future (implementers name it apply or a).
package unnamed;

public interface AsyncFunction<I, O> {

    default ListenableFuture<O> apply(I input) throws Exception {
        return a(input);
    }

    default ListenableFuture<O> a(I input) throws Exception {
        return apply(input);
    }
}
