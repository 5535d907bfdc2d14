// Stand-in for the framework's asynchronous loader: starts a load and hands back its future.
package unnamed;

public interface AsyncLoader {
    ListenableFuture load();
}
