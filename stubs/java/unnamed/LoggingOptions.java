// Stand-in for the interaction-logging library's logging options.
package unnamed;

public final class LoggingOptions {
    public static final LoggingOptions defaultOptions = new LoggingOptions();

    private LoggingOptions() {
    }
}
