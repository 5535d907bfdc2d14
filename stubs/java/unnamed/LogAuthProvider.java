// Stand-in for the logging library's auth provider (the credentials one log source sends with).
package unnamed;

public class LogAuthProvider {
    public final String accountName;

    public LogAuthProvider(String accountName) {
        this.accountName = accountName;
    }
}
