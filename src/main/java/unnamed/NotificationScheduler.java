/*
 * Groups a ListeningScheduledExecutorService, a ResourceHub and a NotificationManager, all passed
 * in at construction, with a fifteen-day constant.
 */
package unnamed;

import android.app.NotificationManager;

import java.util.concurrent.TimeUnit;

public final class NotificationScheduler {
    public static final double FIFTEEN_DAYS_MS;
    public final ListeningScheduledExecutorService executor;
    public final ResourceHub preferences;
    public final NotificationManager notificationManager;

    static {
        TimeUnit timeUnit = TimeUnit.DAYS;
        // 15 × 86,400,000 ms = 1.296E9, kept as a double.
        FIFTEEN_DAYS_MS = 1.296E9d;
    }

    public NotificationScheduler(ListeningScheduledExecutorService executor, ResourceHub preferences, NotificationManager notificationManager) {
        this.executor = executor;
        this.preferences = preferences;
        this.notificationManager = notificationManager;
    }
}
