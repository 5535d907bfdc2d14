// Stand-in for the notification backoff logger: its executor and settings.
package unnamed;

import java.util.concurrent.Executor;

public class BackoffLogger {
    public final Executor executor;
    public final Object settings;

    public BackoffLogger(Executor executor, Object settings) {
        this.executor = executor;
        this.settings = settings;
    }
}
