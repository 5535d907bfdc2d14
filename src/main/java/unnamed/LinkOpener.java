package unnamed;

import android.app.Activity;

// Opens links from an activity; the holder carries the activity's link factory.
public final class LinkOpener {
    public final Activity activity;
    public final ValueHolder linkFactoryHolder;

    public LinkOpener(Activity activity, ValueHolder linkFactoryHolder) {
        this.activity = activity;
        this.linkFactoryHolder = linkFactoryHolder;
    }
}
