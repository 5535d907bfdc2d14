package unnamed;

// Loads the sync accounts (a future of a list of AccountInfo).
public interface AccountSource {
    ListenableFuture loadAccounts();
}
