/*
 * Routes a for-result intent start to the host it wraps: an activity, a result launcher or a
 * fragment, chosen by the kind code. The static helper runs any starter and turns a missing
 * handling activity into a logged warning and a false return, so callers can branch on the result
 * instead of catching.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class ActivityStarter implements ActivityResultStarter {
    public final Object host;
    // Selects how the host is used: 0 activity, 1 result launcher, otherwise fragment.
    private final int kind;

    // Starts the intent for a result; false when no activity can take it.
    public static boolean startForResult(final ActivityResultStarter starter, final Intent intent, final int requestCode) {
        try {
            starter.startForResult(intent, requestCode);
            return true;
        } catch (android.content.ActivityNotFoundException e) {
            Logger.warn(e, "No activity to handle %s", intent);
            return false;
        }
    }

    public ActivityStarter(final Object host, final int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void startForResult(final Intent intent, final int requestCode) {
        final int kind = this.kind;
        if (kind == 0) {
            final Object host = this.host;
            // A host whose runtime type does not match the kind code fails here, or in the other
            // branches, with a ClassCastException.
            final Activity activity = (Activity)host;
            activity.startActivityForResult(intent, requestCode);
        } else {
            final Object host = this.host;
            if (kind == 1) {
                // The launcher takes the request code before the intent, the reverse order of the
                // other two hosts.
                final ResultLauncher launcher = (ResultLauncher)host;
                launcher.launchForResult(requestCode, intent);
            } else {
                final Fragment fragment = (Fragment)host;
                fragment.startActivityForResult(intent, requestCode);
            }
        }
    }
}
