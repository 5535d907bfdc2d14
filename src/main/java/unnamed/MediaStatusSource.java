package unnamed;

import java.util.concurrent.Executor;

// Where the media sync status is reported: the executor that status callbacks run on.
public final class MediaStatusSource {
    public final Object primary;
    private volatile boolean lastHadItems;
    private volatile long lastReportMillis;

    public MediaStatusSource(Executor callbackExecutor) {
        this.primary = callbackExecutor;
    }

    public void report(boolean hadItems) {
        this.lastHadItems = hadItems;
        this.lastReportMillis = System.currentTimeMillis();
    }

    public boolean lastHadItems() {
        return this.lastHadItems;
    }

    public long lastReportMillis() {
        return this.lastReportMillis;
    }
}
