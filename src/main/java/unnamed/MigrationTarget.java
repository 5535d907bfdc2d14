package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

// The direct-boot migration of the stored configuration: the context whose credential and device
// storage it copies between, and the executor the copy runs on (DispatchRunnable2 kinds 8 and 9).
public final class MigrationTarget {
    public static final LogHolder logHolder = new LogHolder("DirectBootMigration");

    public final Context context;
    public final Executor executor;

    public MigrationTarget(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }

    // Starts the migration on the executor.
    public void scheduleMigration() {
        this.executor.execute(new DispatchRunnable2(this, 8));
    }

    // The log tag the migration reports its failures under.
    public static final class LogHolder {
        private final String tag;

        public LogHolder(String tag) {
            this.tag = tag;
        }

        public String logger() {
            return this.tag;
        }
    }
}
