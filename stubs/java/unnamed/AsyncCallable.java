// Stand-in for Guava's AsyncCallable (also named FutureSupplier, AsyncWork): produces a future.
package unnamed;

// Implementers name the method call, run, a, execute, supply or start; each falls back on the next.
public interface AsyncCallable<V> {

    default ListenableFuture<V> call() throws Exception {
        return run();
    }

    default ListenableFuture<V> run() throws Exception {
        return a();
    }

    default ListenableFuture<V> a() throws Exception {
        return execute();
    }

    default ListenableFuture<V> execute() {
        return supply();
    }

    default ListenableFuture<V> supply() {
        return start();
    }

    default ListenableFuture<V> start() {
        try {
            return call();
        } catch (Exception e) {
            throw Futures.sneaky(e);
        }
    }
}
