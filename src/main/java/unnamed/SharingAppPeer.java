package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

// One target of the in-app share grid: its icon and label, and how it sends the share intent.
public interface SharingAppPeer {
    boolean isSupported();

    Drawable getIcon(Context context);

    String getDescription();

    boolean launch(Context context, Intent shareIntent);

    ListenableFuture getSummary(SortFoldersModel item);
}
