// Stand-in for the framework's activity launcher: starts an activity from another, logging instead of crashing when nothing handles the intent.
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;

public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    public static boolean launch(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.w("ActivityLauncher", "No activity for " + intent, e);
            return false;
        }
    }
}
