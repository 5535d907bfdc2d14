package unnamed;

import java.util.function.Function;

// The account a stored value is read for, with the loader that reads values by id for it.
public class AuthContext {
    public final String accountName;
    private final Function<String, ListenableFuture> loader;

    public AuthContext(String accountName, Function<String, ListenableFuture> loader) {
        this.accountName = accountName;
        this.loader = loader;
    }

    public ListenableFuture load(String id) {
        return loader.apply(id);
    }
}
