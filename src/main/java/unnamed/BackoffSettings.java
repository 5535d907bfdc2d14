package unnamed;

// Settings of a retrying logger: whether its attempts are logged.
public final class BackoffSettings {
    private final boolean loggingEnabled;

    public BackoffSettings(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
    }

    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }
}
