// Stand-in for the framework's activity-result tracker: the activity whose results it follows, within its lifecycle scope.
package unnamed;

import android.app.Activity;

public final class ActivityResultTracker {
    public final Activity activity;
    public final LifecycleRegistry lifecycle;

    public ActivityResultTracker(Activity activity, LifecycleRegistry lifecycle) {
        this.activity = activity;
        this.lifecycle = lifecycle;
    }
}
