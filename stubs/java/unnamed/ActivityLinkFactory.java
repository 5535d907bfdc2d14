// Stand-in for the framework's link factory: builds links for the activity, within the app's package.
package unnamed;

import android.app.Activity;

public final class ActivityLinkFactory {
    public final Activity activity;
    public final String packageName;

    public ActivityLinkFactory(Activity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }
}
