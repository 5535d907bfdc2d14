package unnamed;

// A task that the account sync runs periodically; a() starts one run.
public interface PeriodicTask {

    ListenableFuture a();
}
