// Stand-in for the logging library's log event (tags, source, experiments) and its account record; events go to android.util.Log.
package unnamed;

import android.accounts.Account;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;

public class ClearcutEvent {
    public Object metadata;
    public LoggerPolicy delegate = new LoggerPolicy(false);
    public MessageBuilder builder;
    public Account account;
    public Object accountId;
    public EventDetails details;
    public Object payload;
    // A sync account record: its sync type, backoff and mode.
    public Object b;
    private final List<String> tags = new ArrayList<>();
    private final List<Object> experiments = new ArrayList<>();
    private int sourceId;
    // The client that sends the event (set by ClearcutClient.newEvent).
    ClearcutClient client;

    public ClearcutEvent(Object payload) {
        this.payload = payload;
    }

    public ClearcutEvent(Object syncType, Object backoff, int mode) {
        this.b = new Object[] {syncType, backoff, mode};
    }

    public final ClearcutEvent addTag(String tag) {
        tags.add(tag);
        return this;
    }

    public final ClearcutEvent setSourceId(int sourceId) {
        this.sourceId = sourceId;
        return this;
    }

    public final ClearcutEvent addExperiments(List<?> values) {
        experiments.addAll(values);
        return this;
    }

    // Writes the event to the log, hands it to its client and returns it.
    public final ClearcutEvent build() {
        Log.d(Logger.TAG, "log event " + payload + " source " + sourceId + " tags " + tags + " experiments " + experiments.size());
        if (client != null) {
            client.logged.add(this);
        }
        return this;
    }

    public final int sourceId() {
        return sourceId;
    }
}
