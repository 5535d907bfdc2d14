package unnamed;

import android.app.Activity;

// The activity-scoped handle of the running screen that the activity graph memoizes and hands
// out through getControlledProcess: the activity it was built for.
public final class ControlledProcess {
    public final Activity activity;

    public ControlledProcess(Activity activity) {
        this.activity = activity;
    }
}
