package unnamed;

// Removes the accounts that were marked for removal; the future completes when they are gone.
public interface AccountRemover {
    ListenableFuture a();
}
