// Stand-in for the performance library's metric-service logger holder; records go to android.util.Log.
package unnamed;

import android.util.Log;

public final class MetricLoggers {
    public static final MetricLoggers a = new MetricLoggers("PrimesMetrics");

    private final String tag;

    private MetricLoggers(String tag) {
        this.tag = tag;
    }

    // A new warning record.
    public LogRecordBuilder c() {
        return new LogRecordBuilder(tag, Log.WARN);
    }
}
