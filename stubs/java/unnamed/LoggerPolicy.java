// Stand-in for the logging library's logger policy: whether events are deidentified.
package unnamed;

public class LoggerPolicy {
    private final boolean deidentified;

    public LoggerPolicy(boolean deidentified) {
        this.deidentified = deidentified;
    }

    public final boolean isDeidentified() {
        return deidentified;
    }
}
