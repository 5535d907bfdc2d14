package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

// Makes intents safe to wrap in a PendingIntent: explicit, and with the given flags.
public final class PendingIntents {
    private PendingIntents() {}

    /** The intent with its extra flags added; an intent without a target component is refused. */
    public static Intent prepareIntent(Intent intent, int pendingFlags, int intentFlags) {
        if (intent.getComponent() == null && intent.getPackage() == null) {
            throw new IllegalArgumentException("A PendingIntent needs an explicit intent: " + intent);
        }
        if ((pendingFlags & PendingIntent.FLAG_MUTABLE) == 0 && (pendingFlags & PendingIntent.FLAG_IMMUTABLE) == 0) {
            throw new IllegalArgumentException("Pending intent flags must say whether it is mutable.");
        }
        intent.addFlags(intentFlags);
        return intent;
    }

    /** A broadcast PendingIntent for the prepared intent. */
    public static PendingIntent prepareBroadcast(Context context, Intent intent, int pendingFlags, int intentFlags) {
        return PendingIntent.getBroadcast(context, 0, prepareIntent(intent, pendingFlags, intentFlags), pendingFlags);
    }
}
