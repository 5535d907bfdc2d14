// Stand-in for the logging library's logger selector: picks the event logger that a log request goes to.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class LoggerSelector {
    private final EventLogger defaultLogger;
    private final Map<String, EventLogger> byAccount = new HashMap<>();

    public LoggerSelector(EventLogger defaultLogger) {
        this.defaultLogger = defaultLogger;
    }

    public synchronized void register(String accountName, EventLogger logger) {
        byAccount.put(accountName, logger);
    }

    // The account's logger, else the default one; null when there is none.
    public synchronized EventLogger select(LogRequest request) {
        EventLogger logger = request.accountName == null ? null : byAccount.get(request.accountName);
        return logger != null ? logger : defaultLogger;
    }
}
