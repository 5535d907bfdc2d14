package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

// The app's view of the device screen: its size and orientation from the current configuration.
public final class ScreenService {
    private final Context context;

    public ScreenService(Context context) {
        this.context = context;
    }

    public DisplayMetrics metrics() {
        return context.getResources().getDisplayMetrics();
    }

    public boolean isLandscape() {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
