// Stand-in for the framework's account selection source of an activity: the activity the selection is made in.
package unnamed;

import android.app.Activity;

public final class AccountSelectionSource {
    public final Activity activity;

    public AccountSelectionSource(Activity activity) {
        this.activity = activity;
    }
}
