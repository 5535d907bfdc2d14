// Stand-in for the framework's activity state helper: the activity and the lifecycle it is tied to.
package unnamed;

import android.app.Activity;

public final class ActivityStateHelper {
    public final Activity activity;
    public final LifecycleRegistry lifecycle;

    public ActivityStateHelper(Activity activity, LifecycleRegistry lifecycle) {
        this.activity = activity;
        this.lifecycle = lifecycle;
    }
}
