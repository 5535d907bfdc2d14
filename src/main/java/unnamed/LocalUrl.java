package unnamed;

import android.content.Intent;
import java.util.concurrent.Callable;

// Reads or clears a notification's extras on the intent that opened the app: 18 the channel id,
// 19 the notification id, 20 clears both once the engagement has been recorded.
public final class LocalUrl implements Callable {
    private final Intent intent;
    private final int kind;

    public LocalUrl(Intent intent, int kind) {
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 18:
                return AppComponents.getChannelId(intent);
            case 19:
                return AppComponents.getNotificationId(intent);
            case 20:
                intent.removeExtra("CHANNEL_ID_EXTRA");
                intent.removeExtra("NOTIFICATION_ID_EXTRA");
                return null;
            default:
                throw new IllegalStateException("Unknown LocalUrl kind " + kind);
        }
    }
}
