package unnamed;

import android.app.Activity;

// Handles the intents an activity is started with: the activity, its component options and the
// intent targets (resolved lazily, on first use).
public final class ActivityIntentHandler {
    public final Activity activity;
    public final ComponentOptions options;
    public final LazyValue intentTargets;

    public ActivityIntentHandler(Activity activity, ComponentOptions options, LazyValue intentTargets) {
        this.activity = activity;
        this.options = options;
        this.intentTargets = intentTargets;
    }
}
