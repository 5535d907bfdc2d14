// Stand-in for the logging library's log-source description: whether it may carry personal data.
package unnamed;

public class LogSourceInfo {
    public final boolean containsPii;

    public LogSourceInfo(boolean containsPii) {
        this.containsPii = containsPii;
    }
}
