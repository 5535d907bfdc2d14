// Stand-in for the framework's activity helper: the activity it acts for.
package unnamed;

import android.app.Activity;

public final class ActivityHelper2 {
    public final Activity activity;

    public ActivityHelper2(Activity activity) {
        this.activity = activity;
    }
}
