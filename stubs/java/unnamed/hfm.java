// Stand-in for the framework's account selection source of an activity: the activity the selection is made in.
package unnamed;

import android.app.Activity;

public final class hfm {
    public final Activity activity;

    public hfm(Activity activity) {
        this.activity = activity;
    }
}
