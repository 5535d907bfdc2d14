// Stand-in for Guava's AsyncCallable: produces a future (implementers name it call, run or a).
package unnamed;

public interface AsyncCallable<V> {

    default ListenableFuture<V> call() throws Exception {
        return run();
    }

    default ListenableFuture<V> run() throws Exception {
        return a();
    }

    default ListenableFuture<V> a() throws Exception {
        return call();
    }
}
