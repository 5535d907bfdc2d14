// Stand-in for the logging library's client for one log source; events are written to android.util.Log and
// kept here (the logging server cannot be had).
package unnamed;

import android.content.Context;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ClearcutClient {
    public static final List<String> defaultTags = Collections.emptyList();

    final Context context;
    final String logSourceName;
    final boolean deidentified;
    // The events this client has logged, in order.
    final List<ClearcutEvent> logged = new CopyOnWriteArrayList<>();

    ClearcutClient(Context context, String logSourceName, boolean deidentified) {
        this.context = context;
        this.logSourceName = logSourceName;
        this.deidentified = deidentified;
    }

    // A client whose events carry no account.
    public static ClearcutClient create(Context context, String logSourceName) {
        return new ClearcutClient(context, logSourceName, true);
    }

    public final ClearcutEvent newEvent(Object event) {
        ClearcutEvent out = new ClearcutEvent(event);
        out.delegate = new LoggerPolicy(deidentified);
        out.client = this;
        return out;
    }

    public final List<ClearcutEvent> logged() {
        return Collections.unmodifiableList(logged);
    }
}
