// Stand-in for the logging library's auth provider (the credentials one log source sends with).
package unnamed;

public class fop {
    public final String accountName;

    public fop(String accountName) {
        this.accountName = accountName;
    }
}
