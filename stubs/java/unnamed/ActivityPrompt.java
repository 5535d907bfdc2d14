// Stand-in for the framework's activity prompt helper: the activity that shows the prompts.
package unnamed;

import android.app.Activity;

public final class ActivityPrompt {
    public final Activity activity;

    public ActivityPrompt(Activity activity) {
        this.activity = activity;
    }
}
