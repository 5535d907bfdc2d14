// Stand-in for the broadcast-receiver framework's Flogger logger; records go to android.util.Log.
package unnamed;

import android.util.Log;

public final class ReceiverLogs {
    public static final ReceiverLogs logger = new ReceiverLogs("Receiver");

    private final String tag;

    private ReceiverLogs(String tag) {
        this.tag = tag;
    }

    public LogApi atWarning() {
        return new LogRecordBuilder(tag, Log.WARN);
    }
}
