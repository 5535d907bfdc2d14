// Stand-in for the transport's send target: the account a request is sent for.
package unnamed;

public class SyncTarget {
    public final String accountId;

    public SyncTarget(String accountId) {
        this.accountId = accountId;
    }
}
