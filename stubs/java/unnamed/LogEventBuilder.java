// Stand-in for the logging library's log-event builder: writes the event to android.util.Log (no server).
package unnamed;

import android.util.Log;

public class LogEventBuilder {
    public static final class Fields {
        Object source;

        public boolean hasSource() {
            return source != null;
        }
    }

    public final Fields fields = new Fields();
    public int eventCode;
    private final Object message;
    private String accountName;

    public LogEventBuilder(Object message, Object sponge) {
        this.message = message;
    }

    // A null source marks the event as coming from the app itself.
    public final LogEventBuilder setSource(Object source) {
        fields.source = source == null ? "app" : source;
        return this;
    }

    public final LogEventBuilder setAccountName(String accountName) {
        this.accountName = accountName;
        return this;
    }

    // Writes the event to the log; the returned future is done once it is written.
    public final ListenableFuture log() {
        Log.i(Logger.TAG, "event " + eventCode + " from " + fields.source + (accountName == null ? "" : " for " + accountName) + ": " + message);
        return Futures.immediateVoidFuture();
    }
}
