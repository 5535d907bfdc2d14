// Stand-in for the task that logs a sent notification (android.util.Log; no server).
package unnamed;

import android.util.Log;

public final class EventLogTask implements Runnable {
    private final Object channelId;
    private final Object notificationId;

    public EventLogTask(Object components, Object channelId, Object notificationId, int kind) {
        this.channelId = channelId;
        this.notificationId = notificationId;
    }

    @Override
    public void run() {
        Log.i(Logger.TAG, "notification sent: " + channelId + "/" + notificationId);
    }
}
