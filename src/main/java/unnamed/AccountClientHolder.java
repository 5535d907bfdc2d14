package unnamed;

// Holds the remote client bound to the signed-in account; it is dropped when the account signs out.
public final class AccountClientHolder {
    public final RemoteClient client;

    public AccountClientHolder(RemoteClient client) {
        this.client = client;
    }
}
