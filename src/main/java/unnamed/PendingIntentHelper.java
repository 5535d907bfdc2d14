/*
 * Thin wrapper over PendingIntent.getBroadcast that takes the request code last and passes the
 * flags unchanged.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

// Makes pending intents for the app's own receivers.
public final class PendingIntentHelper {
    private PendingIntentHelper() {
    }

    public static PendingIntent createBroadcast(Context context, Intent intent, int flags, int requestCode) {
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }
}
