package unnamed;

// Loads an account, by its reference (c) or by its id (b).
public interface AccountLoader {
    ListenableFuture c(KeyedRequest.Ref account);

    ListenableFuture b(Object accountId);
}
