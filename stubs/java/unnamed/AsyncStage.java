// Stand-in for the framework's staged asynchronous step: each phase starts its work and hands back its future.
package unnamed;

public interface AsyncStage {
    ListenableFuture begin();

    ListenableFuture proceed();

    ListenableFuture end();
}
