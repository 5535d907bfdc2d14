// Stand-in for the performance library's logger holder; records go to android.util.Log.
package unnamed;

import android.util.Log;

public final class PrimesLogs {
    public static final PrimesLogs LOGGER = new PrimesLogs("Primes");

    private final String tag;

    private PrimesLogs(String tag) {
        this.tag = tag;
    }

    public LogRecordBuilder newRecord() {
        return new LogRecordBuilder(tag, Log.WARN);
    }
}
