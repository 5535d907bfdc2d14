package unnamed;

import android.app.Activity;

// The activity's share-sheet hooks, kept in the activity's registry (the one-up peer registers them).
public final class ChooserDelegate extends ActivityHooks {
    public ChooserDelegate(Activity activity) {
        super(activity);
    }
}
